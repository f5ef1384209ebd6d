package com.dralatia.videoeditor.screenrecorder.ui.permission;

import android.media.projection.MediaProjectionManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The screen that asks for screen-capture permission. yd.ProjectionActivityInjector sets its
 * fields from another package, so they are public.
 */
public class ProjectionActivity extends AppCompatActivity {
    public FirebaseAnalytics firebaseAnalytics;
    public GlobalBubbleManager bubbleManager;
    public MediaProjectionManager projectionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        f2bRecorderApp.getAppComponent().onProjection(this);
        super.onCreate(savedInstanceState);
    }
}
