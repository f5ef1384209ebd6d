package com.dralatia.videoeditor.screenrecorder.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The image viewer screen. Its fields are set by ImageViewActivityInjector when the graph injects
 * it.
 */
public class ImageViewActivity extends AppCompatActivity {
    GlobalBubbleManager globalBubbleManager;
    FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        f2bRecorderApp.getAppComponent().onImageView(this);
        super.onCreate(savedInstanceState);
    }
}
