package com.dralatia.videoeditor.screenrecorder.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.draw.DrawerBubbleManager;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.screenshot.ScreenshotBubbleManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.bubble.RecorderBubbleController;
import overlay.ControlPanel;
import preferences.PreferenceManager;

/**
 * The toolbox screen. Its fields are set by ToolboxActivityInjector when the graph injects it.
 */
public class ToolboxActivity extends AppCompatActivity {
    PreferenceManager preferenceManager;
    DrawerBubbleManager drawerBubbleManager;
    ScreenshotBubbleManager screenshotBubbleManager;
    RecorderBubbleController recorderBubbleController;
    ControlPanel controlPanel;
    RecordingController recordingController;
    FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        f2bRecorderApp.getAppComponent().onToolbox(this);
        super.onCreate(savedInstanceState);
    }
}
