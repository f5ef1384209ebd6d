/*
 * Static setters, one per MainActivity field, each storing the given object on the given activity
 * with no check; a null argument leaves that field null, and a second call replaces the earlier
 * object.
 */
package com.dralatia.videoeditor.screenrecorder.ui;

import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.main.MainBubbleManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import overlay.ControlPanel;
import preferences.PreferenceManager;

/**
 * Writes MainActivity fields directly, so they must stay package-visible.
 */
public final class MainActivityInjector {
    /**
     * The setters are independent and may run in any order; a field whose setter is never called
     * stays null.
     */
    public static void injectPreferenceManager(MainActivity instance, PreferenceManager preferenceManager) {
        instance.preferenceManager = preferenceManager;
    }

    public static void injectFirebaseAnalytics(MainActivity instance, FirebaseAnalytics firebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics;
    }

    public static void injectMainBubbleManager(MainActivity instance, MainBubbleManager mainBubbleManager) {
        instance.mainBubbleManager = mainBubbleManager;
    }

    public static void injectControlPanel(MainActivity instance, ControlPanel controlPanel) {
        instance.controlPanel = controlPanel;
    }

    public static void injectGlobalBubbleManager(MainActivity instance, GlobalBubbleManager globalBubbleManager) {
        instance.globalBubbleManager = globalBubbleManager;
    }
}
