package com.dralatia.videoeditor.screenrecorder.activities;

import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import preferences.PreferenceManager;

/**
 * Writes HomeActivity fields directly, so they must stay package-visible.
 */
public final class HomeActivityInjector {
    public static void injectPreferenceManager(HomeActivity instance, PreferenceManager preferenceManager) {
        instance.preferenceManager = preferenceManager;
    }

    public static void injectFirebaseAnalytics(HomeActivity instance, FirebaseAnalytics firebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics;
    }

    public static void injectGlobalBubbleManager(HomeActivity instance, GlobalBubbleManager globalBubbleManager) {
        instance.globalBubbleManager = globalBubbleManager;
    }
}
