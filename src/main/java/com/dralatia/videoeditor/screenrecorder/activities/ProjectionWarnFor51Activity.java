/*
 * An activity that only injects its recordingController through the app component and then runs
 * the normal creation; it sets no layout of its own.
 */
package com.dralatia.videoeditor.screenrecorder.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;

/**
 * The screen-capture warning for Android 5.1. ProjectionWarnInjector sets recordingController.
 */
public class ProjectionWarnFor51Activity extends AppCompatActivity {
    RecordingController recordingController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection precedes super.onCreate, so the field is set before base-class setup runs.
        f2bRecorderApp.getAppComponent().onProjectionWarn(this);
        super.onCreate(savedInstanceState);
    }
}
