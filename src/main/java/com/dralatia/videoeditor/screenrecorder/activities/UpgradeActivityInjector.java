/*
 * Two static setters the injection graph calls to fill an UpgradeActivity. Both must be set before
 * onCreate goes past its injection call, which is followed at once by a log through
 * firebaseAnalytics.
 */
package com.dralatia.videoeditor.screenrecorder.activities;

import com.google.firebase.analytics.FirebaseAnalytics;

import preferences.PreferenceManager;

/**
 * Writes UpgradeActivity fields directly, so they must stay package-visible.
 */
public final class UpgradeActivityInjector {
    public static void injectFirebaseAnalytics(UpgradeActivity instance, FirebaseAnalytics firebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics;
    }

    public static void injectPreferenceManager(UpgradeActivity instance, PreferenceManager preferenceManager) {
        instance.preferenceManager = preferenceManager;
    }
}
