package app.settings;

import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.draw.DrawerBubbleManager;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.screenshot.ScreenshotBubbleManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.bubble.RecorderBubbleController;

import overlay.ControlPanel;

import preferences.PreferenceManager;

/**
 * Dependency injector for {@link RecorderService}.
 * Provides static methods to inject DI dependencies.
 */
public final class ServiceInjector {
    /**
     * Sets the bubbleController field, whatever the method name says. No null check.
     */
    public static void setConfig(RecorderService recorderService, RecorderBubbleController recorderBubbleController) {
        recorderService.bubbleController = recorderBubbleController;
    }

    /**
     * Assigns drawerBubbleManager directly. Calling again replaces it.
     */
    public static void setDrawerBubbleManager(RecorderService recorderService, DrawerBubbleManager drawerBubbleManager) {
        recorderService.drawerBubbleManager = drawerBubbleManager;
    }

    /**
     * Assigns the FirebaseAnalytics instance to analytics.
     */
    public static void setAnalytics(RecorderService recorderService, FirebaseAnalytics firebaseAnalytics) {
        recorderService.analytics = firebaseAnalytics;
    }

    /**
     * Sets preferenceStore from the given PreferenceManager.
     */
    public static void setPreferenceStore(RecorderService recorderService, PreferenceManager preferenceManager) {
        recorderService.preferenceStore = preferenceManager;
    }

    /**
     * Sets the controlPanel field despite the method name.
     */
    public static void setRecorderHelper(RecorderService recorderService, ControlPanel controlPanel) {
        recorderService.controlPanel = controlPanel;
    }

    /**
     * Assigns recordingController directly, with no null check.
     */
    public static void setRecordingController(RecorderService recorderService, RecordingController recordingController) {
        recorderService.recordingController = recordingController;
    }

    /**
     * Assigns screenshotBubbleManager. Calling again replaces the earlier manager.
     */
    public static void setScreenshotBubbleManager(RecorderService recorderService, ScreenshotBubbleManager screenshotBubbleManager) {
        recorderService.screenshotBubbleManager = screenshotBubbleManager;
    }
}
