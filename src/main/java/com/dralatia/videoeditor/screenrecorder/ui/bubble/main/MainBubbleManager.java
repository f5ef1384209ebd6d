/*
 * Shows the floating control bubble, vertically centred at the start edge, while a recording runs,
 * and routes its three buttons: stop to the recording controller, screenshot through the
 * controller's virtual display to the screenshot controller, and draw to the global bubble
 * manager. A shot that yields a URI goes back to the global manager, which shows its bubble. The
 * bubble field marks whether the view is in the window, and windowManager must be set before show
 * is called.
 */
package com.dralatia.videoeditor.screenrecorder.ui.bubble.main;

import android.content.Context;
import android.hardware.display.VirtualDisplay;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.dralatia.videoeditor.screenrecorder.R;

import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;
import com.dralatia.videoeditor.screenrecorder.engines.ScreenshotController;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.factory.LoadCountBUseCase;
import app.factory.LoadFlagCUseCase;
import app.factory.LoadFlagUseCase;
import app.factory.SaveCountAUseCase;
import app.factory.SaveFlagBUseCase;
import app.recording.RecorderConfig;
import kotlinx.coroutines.CoroutineDispatcher;
import settings.SettingsRepository;

/**
 * The main floating bubble shown while a recording runs: it stops the recording, takes a
 * screenshot of the recorded screen and opens the drawing bubble. The window manager is set after
 * construction (MainBubbleManagerInjector).
 */
public class MainBubbleManager {

    /**
     * Public and not final because it is assigned after construction; show calls addView on it, so
     * a show before it is set throws a NullPointerException.
     */
    public WindowManager windowManager;

    private final SettingsRepository settingsRepository;
    private final LoadFlagCUseCase loadFlagCUseCase;
    private final SaveFlagBUseCase saveFlagBUseCase;
    private final LoadCountBUseCase loadCountBUseCase;
    private final SaveCountAUseCase saveCountAUseCase;
    private final LoadFlagUseCase loadFlagUseCase;
    private final GlobalBubbleManager globalBubbleManager;
    private final ScreenshotController screenshotController;
    private final RecordingController recordingController;
    private final CoroutineDispatcher dispatcher;
    private final LayoutInflater inflater;
    private final FirebaseAnalytics analytics;
    private final Context context;
    private View bubble;

    public MainBubbleManager(SettingsRepository settingsRepository, LoadFlagCUseCase loadFlagCUseCase,
            SaveFlagBUseCase saveFlagBUseCase, LoadCountBUseCase loadCountBUseCase,
            SaveCountAUseCase saveCountAUseCase, LoadFlagUseCase loadFlagUseCase,
            GlobalBubbleManager globalBubbleManager, ScreenshotController screenshotController,
            RecordingController recordingController, CoroutineDispatcher dispatcher,
            LayoutInflater inflater, FirebaseAnalytics analytics, Context context) {
        this.settingsRepository = settingsRepository;
        this.loadFlagCUseCase = loadFlagCUseCase;
        this.saveFlagBUseCase = saveFlagBUseCase;
        this.loadCountBUseCase = loadCountBUseCase;
        this.saveCountAUseCase = saveCountAUseCase;
        this.loadFlagUseCase = loadFlagUseCase;
        this.globalBubbleManager = globalBubbleManager;
        this.screenshotController = screenshotController;
        this.recordingController = recordingController;
        this.dispatcher = dispatcher;
        this.inflater = inflater;
        this.analytics = analytics;
        this.context = context;
    }

    public void show() {
        // Return while shown, so a repeated show never stacks a second bubble.
        if (bubble != null) {
            return;
        }
        bubble = inflater.inflate(R.layout.bubble_main, null);
        // This click does not dismiss the bubble itself.
        bubble.findViewById(R.id.bubble_stop).setOnClickListener(v -> recordingController.stopRecording("bubble"));
        bubble.findViewById(R.id.bubble_screenshot).setOnClickListener(v -> takeScreenshot());
        // Drawing goes through the global manager, which holds the drawer, rather than through a
        // drawer reference here.
        bubble.findViewById(R.id.bubble_draw).setOnClickListener(v -> globalBubbleManager.showDrawer());
        windowManager.addView(bubble, GlobalBubbleManager.overlayParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.START));
    }

    private void takeScreenshot() {
        // Both are read when tapped, so a shot uses the display and size of the recording that is
        // running then.
        VirtualDisplay display = recordingController.getVirtualDisplay();
        RecorderConfig.VideoConfig size = recordingController.getVideoConfig();
        // With no virtual display there is no recording surface to capture, so the tap is ignored.
        if (display == null) {
            return;
        }
        // Captures at the recording's configured size; a 720x1280 config gives width 720 and
        // height 1280 here. The callback drops a null URI, so only a non-null one opens the
        // screenshot bubble.
        screenshotController.takeScreenshot(display, size.getWidth(), size.getHeight(), uri -> {
            if (uri != null) {
                globalBubbleManager.showScreenshot(uri);
            }
        });
    }

    public void dismiss() {
        // With nothing shown this is a no-op, which hideBubbles relies on because it calls dismiss
        // whether or not the bubble is up.
        if (bubble != null) {
            windowManager.removeView(bubble);
            bubble = null;
        }
    }
}
