package com.dralatia.videoeditor.screenrecorder.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;

import preferences.PreferenceManager;

/**
 * An information dialog shown as an activity. InfoDialogActivityInjector sets preferenceManager.
 */
public class InfoDialogActivity extends AppCompatActivity {
    PreferenceManager preferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        f2bRecorderApp.getAppComponent().onInfoDialog(this);
        super.onCreate(savedInstanceState);
    }
}
