package com.dralatia.videoeditor.screenrecorder.activities.permission;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.activities.TutorialActivity;
import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import preferences.PreferenceManager;

/**
 * Asks for the permission to draw over other apps, which the countdown, the bubbles and the
 * control panel need. Its button shows the tutorial; when the tutorial is closed
 * ("grant_overlay_permission") the system's setting for the app opens. The user may instead keep to
 * the notification's controls, which goes on to the recording (not when opened from the drawer),
 * optionally for good (pref_not_ask_overlay_again, read by RecordingController). The screen closes
 * once the permission is given. AskPermissionActivityInjector sets its fields.
 */
public class AskPermissionActivity extends AppCompatActivity {
    FirebaseAnalytics firebaseAnalytics;
    PreferenceManager preferenceManager;
    RecordingController recordingController;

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
        CheckBox notAgain = findViewById(R.id.not_again_cb);
        notAgain.setChecked(preferenceManager.getBoolean(R.string.pref_not_ask_overlay_again, false));
        notAgain.setOnCheckedChangeListener((box, checked) -> preferenceManager.putBoolean(R.string.pref_not_ask_overlay_again, checked));
        findViewById(R.id.permission_enable_btn).setOnClickListener(v -> {
            logAnswer("enable");
            startActivity(new Intent(this, TutorialActivity.class));
        });
        findViewById(R.id.notification_use_btn).setOnClickListener(v -> {
            logAnswer("use_notification");
            if (!"home_drawer".equals(getIntent().getStringExtra("action_source"))) {
                recordingController.startAfterOverlayRequest();
            }
            finish();
        });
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

    private void logAnswer(String action) {
        Bundle event = new Bundle();
        event.putString("action", action);
        firebaseAnalytics.logEvent("ask_overlay_permission", event);
    }
}
