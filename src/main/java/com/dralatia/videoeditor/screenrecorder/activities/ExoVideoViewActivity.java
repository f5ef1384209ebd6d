package com.dralatia.videoeditor.screenrecorder.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import preferences.PreferenceManager;

/**
 * The video player screen. Its fields are set by ExoVideoViewInjector when the graph injects it.
 */
public class ExoVideoViewActivity extends AppCompatActivity {
    GlobalBubbleManager bubbleManager;
    FirebaseAnalytics analytics;
    PreferenceManager preferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        f2bRecorderApp.getAppComponent().onExoVideoView(this);
        super.onCreate(savedInstanceState);
    }
}
