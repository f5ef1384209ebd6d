/*
 * Static setters that write each collaborator straight into a field of a ToolsFragment, one field
 * per setter across seven setters. None checks for null or keeps state. Calling a setter again
 * overwrites the earlier value, and the order of calls does not matter here.
 */
package app.settings;

import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.draw.DrawerBubbleManager;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.screenshot.ScreenshotBubbleManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.bubble.RecorderBubbleController;

import overlay.ControlPanel;

import preferences.PreferenceManager;

/**
 * Dependency injector for {@link ToolsFragment}.
 * Provides static methods to inject DI dependencies.
 */
public final class ServiceInjector {
    /**
     * Sets the recorderBubbleController field, whatever the method name says. No null check.
     */
    public static void setConfig(ToolsFragment recorderService, RecorderBubbleController recorderBubbleController) {
        recorderService.recorderBubbleController = recorderBubbleController;
    }

    public static void setDrawerBubbleManager(ToolsFragment recorderService, DrawerBubbleManager drawerBubbleManager) {
        recorderService.drawerBubbleManager = drawerBubbleManager;
    }

    /**
     * Assigns the FirebaseAnalytics instance to firebaseAnalytics.
     */
    public static void setAnalytics(ToolsFragment recorderService, FirebaseAnalytics firebaseAnalytics) {
        recorderService.firebaseAnalytics = firebaseAnalytics;
    }

    /**
     * Sets preferenceManager from the given PreferenceManager.
     */
    public static void setPreferenceStore(ToolsFragment recorderService, PreferenceManager preferenceManager) {
        recorderService.preferenceManager = preferenceManager;
    }

    /**
     * Despite its name, this fills the controlPanel field with the ControlPanel passed in.
     */
    public static void setRecorderHelper(ToolsFragment recorderService, ControlPanel controlPanel) {
        recorderService.controlPanel = controlPanel;
    }

    /**
     * Like the others, this assigns the RecordingController reference directly, so the fragment
     * holds the same instance as the caller.
     */
    public static void setRecordingController(ToolsFragment recorderService, RecordingController recordingController) {
        recorderService.recordingController = recordingController;
    }

    /**
     * In every setter here, the parameter named recorderService is the target fragment.
     */
    public static void setScreenshotBubbleManager(ToolsFragment recorderService, ScreenshotBubbleManager screenshotBubbleManager) {
        recorderService.screenshotBubbleManager = screenshotBubbleManager;
    }
}
