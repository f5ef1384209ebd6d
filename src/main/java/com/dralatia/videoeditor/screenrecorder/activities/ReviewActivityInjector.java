/*
 * Sets analytics on an AdBaseActivity. The instance is passed as Object and cast, so any other
 * type throws ClassCastException.
 */
package com.dralatia.videoeditor.screenrecorder.activities;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class ReviewActivityInjector {
    public ReviewActivityInjector() {
    }

    public static void injectFirebaseAnalytics(Object instance, FirebaseAnalytics analytics) {
        ((AdBaseActivity) instance).analytics = analytics;
    }
}
