/*
 * Static setters that assign AskPermissionActivity's dependencies, one field each, with no checks;
 * each must run before onCreate or a click handler reads the field, and a null argument is stored
 * as is.
 */
package com.dralatia.videoeditor.screenrecorder.activities.permission;

import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;
import com.google.firebase.analytics.FirebaseAnalytics;

import preferences.PreferenceManager;

/**
 * Writes AskPermissionActivity fields directly, so they must stay package-visible.
 */
public final class AskPermissionActivityInjector {
    public static void injectFirebaseAnalytics(AskPermissionActivity instance, FirebaseAnalytics firebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics;
    }

    public static void injectPreferenceManager(AskPermissionActivity instance, PreferenceManager preferenceManager) {
        instance.preferenceManager = preferenceManager;
    }

    /**
     * The controller that the keep-to-notification button calls to go on to the recording.
     */
    public static void injectRecordingController(AskPermissionActivity instance, RecordingController recordingController) {
        instance.recordingController = recordingController;
    }
}
