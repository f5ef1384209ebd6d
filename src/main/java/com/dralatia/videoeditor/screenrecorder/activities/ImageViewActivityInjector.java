/*
 * Sets the two members that the injection graph supplies to an ImageViewActivity, one static
 * setter per field; each only assigns its argument and checks nothing, a null included.
 */
package com.dralatia.videoeditor.screenrecorder.activities;

import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Writes ImageViewActivity fields directly, so they must stay package-visible.
 */
public final class ImageViewActivityInjector {
    public static void injectGlobalBubbleManager(ImageViewActivity instance, GlobalBubbleManager globalBubbleManager) {
        instance.globalBubbleManager = globalBubbleManager;
    }

    public static void injectFirebaseAnalytics(ImageViewActivity instance, FirebaseAnalytics firebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics;
    }
}
