/*
 * Static setters that write a PreferenceManager and a RecordingController into
 * VideoReviewActivity's package-visible fields. recordingController must be set before the
 * activity's onCreate reaches the observe call that reads it.
 */
package com.dralatia.videoeditor.screenrecorder.activities;

import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;

import preferences.PreferenceManager;

public final class VideoReviewInjector {
    public VideoReviewInjector() {
    }

    public static void setReviewInfo(VideoReviewActivity instance, PreferenceManager reviewInfo) {
        instance.reviewInfo = reviewInfo;
    }

    public static void setRecordingController(VideoReviewActivity instance, RecordingController recordingController) {
        instance.recordingController = recordingController;
    }
}
