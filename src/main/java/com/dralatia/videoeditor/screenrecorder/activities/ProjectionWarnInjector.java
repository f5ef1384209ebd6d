/*
 * Writes the given RecordingController directly into the recordingController field of a
 * ProjectionWarnFor51Activity.
 */
package com.dralatia.videoeditor.screenrecorder.activities;

import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;

public final class ProjectionWarnInjector {
    public ProjectionWarnInjector() {
    }

    public static void setRecordingController(ProjectionWarnFor51Activity instance, RecordingController recordingController) {
        instance.recordingController = recordingController;
    }
}
