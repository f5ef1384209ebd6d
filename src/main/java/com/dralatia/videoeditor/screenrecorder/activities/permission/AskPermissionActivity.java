package com.dralatia.videoeditor.screenrecorder.activities.permission;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.activities.TutorialActivity;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import preferences.PreferenceManager;

/**
 * Asks for the permission to draw over other apps, which the countdown, the bubbles and the
 * control panel need. Its button shows the tutorial; when the tutorial is closed
 * ("grant_overlay_permission") the system's setting for the app opens. The screen closes once the
 * permission is given. AskPermissionActivityInjector sets its fields.
 */
public class AskPermissionActivity extends AppCompatActivity {
    FirebaseAnalytics firebaseAnalytics;
    PreferenceManager preferenceManager;

    private final BroadcastReceiver tutorialClosed = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName())));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        f2bRecorderApp.getAppComponent().onAskPermission(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_overlay);
        findViewById(R.id.permission_enable_btn).setOnClickListener(
                v -> startActivity(new Intent(this, TutorialActivity.class)));
        IntentFilter filter = new IntentFilter("grant_overlay_permission");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(tutorialClosed, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(tutorialClosed, filter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(tutorialClosed);
        super.onDestroy();
    }
}
