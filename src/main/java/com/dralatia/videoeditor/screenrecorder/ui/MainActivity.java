/*
 * Activity that hands itself to the app component before the usual creation; its five
 * package-visible fields hold the preferences, analytics, two bubble managers and control panel it
 * is given.
 */
package com.dralatia.videoeditor.screenrecorder.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.main.MainBubbleManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import overlay.ControlPanel;
import preferences.PreferenceManager;

/**
 * The main screen of the recorder's bubbles. MainActivityInjector sets its fields.
 */
public class MainActivity extends AppCompatActivity {
    PreferenceManager preferenceManager;
    FirebaseAnalytics firebaseAnalytics;
    MainBubbleManager mainBubbleManager;
    ControlPanel controlPanel;
    GlobalBubbleManager globalBubbleManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so whatever the component sets is already in place when the
        // superclass restores saved state.
        f2bRecorderApp.getAppComponent().onMain(this);
        super.onCreate(savedInstanceState);
    }
}
