package com.dralatia.videoeditor.screenrecorder.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;

import preferences.PreferenceManager;

/**
 * The repair screen for a video, started with the String extra "file path".
 * VideoRepairInjector sets preferenceManager.
 */
public class VideoRepairActivity extends AppCompatActivity {
    PreferenceManager preferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        f2bRecorderApp.getAppComponent().onVideoRepair(this);
        super.onCreate(savedInstanceState);
    }
}
