package com.dralatia.videoeditor.screenrecorder.ui.permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.dralatia.videoeditor.screenrecorder.engines.AzLive;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;
import com.dralatia.videoeditor.screenrecorder.services.RecordService;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Asks the user, through the system, for the microphone (a recording has sound only when it is
 * allowed) and then to capture the screen. With that consent it starts RecordService, which
 * records; a refusal ends the live session that waits for it, if any. It shows nothing of its
 * own. yd.ProjectionActivityInjector sets its fields from another package, so they are public.
 */
public class ProjectionActivity extends AppCompatActivity {
    public FirebaseAnalytics firebaseAnalytics;
    public GlobalBubbleManager bubbleManager;
    public MediaProjectionManager projectionManager;
    public AzLive azLive;

    private final ActivityResultLauncher<String> microphone = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), granted -> askForScreen());
    private final ActivityResultLauncher<android.content.Intent> screenCapture = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onConsent);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        f2bRecorderApp.getAppComponent().onProjection(this);
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            askForScreen();
        } else {
            microphone.launch(Manifest.permission.RECORD_AUDIO);
        }
    }

    private void askForScreen() {
        screenCapture.launch(projectionManager.createScreenCaptureIntent());
    }

    private void onConsent(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            RecordService.start(this, result.getResultCode(), result.getData());
        } else {
            azLive.onProjectionRefused();
        }
        finish();
    }
}
