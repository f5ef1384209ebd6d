package com.dralatia.videoeditor.screenrecorder.engines;

import android.view.WindowManager;

import com.dralatia.videoeditor.screenrecorder.ui.bubble.draw.DrawerBubbleManager;

import bubble.DrawerBubbleController;
import dagger.Lazy;
import kotlinx.coroutines.CoroutineDispatcher;
import screenshot.ScreenshotSettings;
import settings.SettingsRepository;

/**
 * Takes screenshots. The drawer bubble and its controller come lazily, because both are built with
 * this controller.
 */
public class ScreenshotController {

    private final WindowManager windowManager;
    private final ScreenshotSettings settings;
    private final Lazy<DrawerBubbleController> drawerBubbleController;
    private final Lazy<DrawerBubbleManager> drawerBubbleManager;
    private final SettingsRepository settingsRepository;
    private final CoroutineDispatcher dispatcher;

    public ScreenshotController(WindowManager windowManager, ScreenshotSettings settings,
            Lazy<DrawerBubbleController> drawerBubbleController,
            Lazy<DrawerBubbleManager> drawerBubbleManager, SettingsRepository settingsRepository,
            CoroutineDispatcher dispatcher) {
        this.windowManager = windowManager;
        this.settings = settings;
        this.drawerBubbleController = drawerBubbleController;
        this.drawerBubbleManager = drawerBubbleManager;
        this.settingsRepository = settingsRepository;
        this.dispatcher = dispatcher;
    }
}
