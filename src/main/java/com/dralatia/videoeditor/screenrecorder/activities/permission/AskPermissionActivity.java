package com.dralatia.videoeditor.screenrecorder.activities.permission;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import preferences.PreferenceManager;

/**
 * The screen that asks for the permission to draw over other apps, which the recorder's bubbles
 * need: it shows where to switch it on and opens that system page, or lets the user keep to the
 * notification's controls, optionally for good (pref_not_ask_overlay_again). It closes once the
 * permission is granted. AskPermissionActivityInjector sets its fields.
 */
public class AskPermissionActivity extends AppCompatActivity {
    FirebaseAnalytics firebaseAnalytics;
    PreferenceManager preferenceManager;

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
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
        });
        findViewById(R.id.notification_use_btn).setOnClickListener(v -> {
            logAnswer("use_notification");
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
            finish();
        }
    }

    private void logAnswer(String action) {
        Bundle event = new Bundle();
        event.putString("action", action);
        firebaseAnalytics.logEvent("ask_overlay_permission", event);
    }
}
