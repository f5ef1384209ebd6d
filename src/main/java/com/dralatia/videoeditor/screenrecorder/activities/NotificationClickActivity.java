package com.dralatia.videoeditor.screenrecorder.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dralatia.videoeditor.screenrecorder.engines.AzLive;
import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;

import dagger.Lazy;

/**
 * Opened from the recording notification: its stop, pause and resume buttons act on the
 * recording, and a tap on the notification itself opens the app. It shows nothing and closes at
 * once. The recording controller and the live streamer are built only when first asked for;
 * NotificationClickActivityInjector sets both.
 */
public class NotificationClickActivity extends AppCompatActivity {
    public static final String ACTION_STOP = "com.dralatia.videoeditor.screenrecorder.action.STOP";
    public static final String ACTION_PAUSE = "com.dralatia.videoeditor.screenrecorder.action.PAUSE";
    public static final String ACTION_RESUME = "com.dralatia.videoeditor.screenrecorder.action.RESUME";

    Lazy<AzLive> azLiveProvider;
    Lazy<RecordingController> recordingControllerProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        f2bRecorderApp.getAppComponent().onNotificationClick(this);
        super.onCreate(savedInstanceState);
        String action = getIntent().getAction();
        RecordingController controller = recordingControllerProvider.get();
        if (ACTION_STOP.equals(action)) {
            controller.stopRecording("notification");
        } else if (ACTION_PAUSE.equals(action)) {
            controller.pauseRecording();
        } else if (ACTION_RESUME.equals(action)) {
            controller.resumeRecording();
        } else {
            startActivity(new Intent(this, HomeActivity.class));
        }
        finish();
    }
}
