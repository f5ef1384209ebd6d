/*
 * Static setters that write a GlobalBubbleManager, a FirebaseAnalytics and a PreferenceManager
 * straight into an ExoVideoViewActivity's package-visible fields. Each call overwrites the field
 * with whatever is passed, null included.
 */
package com.dralatia.videoeditor.screenrecorder.activities;

import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import preferences.PreferenceManager;

public final class ExoVideoViewInjector {
    public ExoVideoViewInjector() {
    }

    public static void injectGlobalBubbleManager(ExoVideoViewActivity instance, GlobalBubbleManager bubbleManager) {
        instance.bubbleManager = bubbleManager;
    }

    public static void injectFirebaseAnalytics(ExoVideoViewActivity instance, FirebaseAnalytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectPreferenceManager(ExoVideoViewActivity instance, PreferenceManager exoHelper) {
        instance.preferenceManager = exoHelper;
    }
}
