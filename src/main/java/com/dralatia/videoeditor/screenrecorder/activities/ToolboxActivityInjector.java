/*
 * Seven static setters, one per package-visible ToolboxActivity field, that the injection graph
 * calls to fill an activity. Each assigns its argument as given, with no null check and no order
 * between the calls.
 */
package com.dralatia.videoeditor.screenrecorder.activities;

import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.draw.DrawerBubbleManager;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.screenshot.ScreenshotBubbleManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.bubble.RecorderBubbleController;
import overlay.ControlPanel;
import preferences.PreferenceManager;

/**
 * Writes ToolboxActivity fields directly, so they must stay package-visible.
 */
public final class ToolboxActivityInjector {
    /**
     * ToolboxActivity.bind reads this for each switch's starting state and writes to it on every
     * toggle, so it must be set before onCreate binds the switches.
     */
    public static void injectPreferenceManager(ToolboxActivity instance, PreferenceManager preferenceManager) {
        instance.preferenceManager = preferenceManager;
    }

    public static void injectDrawerBubbleManager(ToolboxActivity instance, DrawerBubbleManager drawerBubbleManager) {
        instance.drawerBubbleManager = drawerBubbleManager;
    }

    public static void injectScreenshotBubbleManager(ToolboxActivity instance, ScreenshotBubbleManager screenshotBubbleManager) {
        instance.screenshotBubbleManager = screenshotBubbleManager;
    }

    public static void injectRecorderBubbleController(ToolboxActivity instance, RecorderBubbleController recorderBubbleController) {
        instance.recorderBubbleController = recorderBubbleController;
    }

    public static void injectControlPanel(ToolboxActivity instance, ControlPanel controlPanel) {
        instance.controlPanel = controlPanel;
    }

    public static void injectRecordingController(ToolboxActivity instance, RecordingController recordingController) {
        instance.recordingController = recordingController;
    }

    /**
     * Each switch listener uses this to log the toolbox_switch event.
     */
    public static void injectFirebaseAnalytics(ToolboxActivity instance, FirebaseAnalytics firebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics;
    }
}
