package com.dralatia.videoeditor.screenrecorder.activities;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AdActivityAnalyticsInjector {
    public AdActivityAnalyticsInjector() {
    }

    /**
     * Accepts any Object but casts it, so passing anything other than an AdBaseActivity throws
     * ClassCastException.
     */
    public static void setAnalytics(Object instance, FirebaseAnalytics analytics) {
        ((AdBaseActivity) instance).analytics = analytics;
    }
}
