/*
 * Writes the passed PreferenceManager into the preferenceManager field of a VideoRepairActivity.
 */
package com.dralatia.videoeditor.screenrecorder.activities;

import preferences.PreferenceManager;

public final class VideoRepairInjector {
    public VideoRepairInjector() {
    }

    public static void setRepairDependency(VideoRepairActivity instance, PreferenceManager repairDependency) {
        instance.preferenceManager = repairDependency;
    }
}
