package com.dralatia.videoeditor.screenrecorder.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dralatia.videoeditor.screenrecorder.engines.AzLive;
import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;

import dagger.Lazy;

/**
 * Opened from the recording notification. The recording controller and the live streamer are
 * built only when first asked for; NotificationClickActivityInjector sets both.
 */
public class NotificationClickActivity extends AppCompatActivity {
    Lazy<AzLive> azLiveProvider;
    Lazy<RecordingController> recordingControllerProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        f2bRecorderApp.getAppComponent().onNotificationClick(this);
        super.onCreate(savedInstanceState);
    }
}
