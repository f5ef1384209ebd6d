package com.dralatia.videoeditor.screenrecorder.activities.permission;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import preferences.PreferenceManager;

/**
 * The screen that asks for a permission. AskPermissionActivityInjector sets its fields.
 */
public class AskPermissionActivity extends AppCompatActivity {
    FirebaseAnalytics firebaseAnalytics;
    PreferenceManager preferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        f2bRecorderApp.getAppComponent().onAskPermission(this);
        super.onCreate(savedInstanceState);
    }
}
