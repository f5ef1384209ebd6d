package com.dralatia.videoeditor.screenrecorder.ui.bubble.screenshot;

import android.view.WindowManager;

import com.dralatia.videoeditor.screenrecorder.engines.ScreenshotController;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;

import app.factory.SaveFlagDUseCase;
import settings.SettingsRepository;

/**
 * The screenshot bubble drawn over other apps.
 */
public class ScreenshotBubbleManager {

    private final SaveFlagDUseCase saveFlagDUseCase;
    private final SettingsRepository settingsRepository;
    private final GlobalBubbleManager globalBubbleManager;
    private final ScreenshotController screenshotController;
    private final WindowManager windowManager;

    public ScreenshotBubbleManager(SaveFlagDUseCase saveFlagDUseCase,
            SettingsRepository settingsRepository, GlobalBubbleManager globalBubbleManager,
            ScreenshotController screenshotController, WindowManager windowManager) {
        this.saveFlagDUseCase = saveFlagDUseCase;
        this.settingsRepository = settingsRepository;
        this.globalBubbleManager = globalBubbleManager;
        this.screenshotController = screenshotController;
        this.windowManager = windowManager;
    }
}
