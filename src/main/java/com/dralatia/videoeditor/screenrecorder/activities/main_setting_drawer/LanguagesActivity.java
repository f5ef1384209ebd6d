package com.dralatia.videoeditor.screenrecorder.activities.main_setting_drawer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;

import preferences.PreferenceManager;

/**
 * The language picker of the settings drawer. LanguagesActivityInjector sets preferenceManager.
 */
public class LanguagesActivity extends AppCompatActivity {
    PreferenceManager preferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        f2bRecorderApp.getAppComponent().onLanguages(this);
        super.onCreate(savedInstanceState);
    }
}
