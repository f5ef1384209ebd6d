/*
 * Static setters that hand a NotificationClickActivity its AzLive and RecordingController as
 * dagger Lazy wrappers, so each object is obtained only when the activity calls get() on it.
 */
package com.dralatia.videoeditor.screenrecorder.activities;

import com.dralatia.videoeditor.screenrecorder.engines.AzLive;
import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;

import dagger.Lazy;

public final class NotificationClickActivityInjector {
    public NotificationClickActivityInjector() {
    }

    public static void setAzLiveProvider(NotificationClickActivity instance, Lazy<AzLive> azLiveProvider) {
        instance.azLiveProvider = azLiveProvider;
    }

    public static void setRecordingControllerProvider(NotificationClickActivity instance, Lazy<RecordingController> recordingControllerProvider) {
        instance.recordingControllerProvider = recordingControllerProvider;
    }
}
