package com.dralatia.videoeditor.screenrecorder.ui.bubble.draw;

import android.view.WindowManager;

import com.dralatia.videoeditor.screenrecorder.engines.ScreenshotController;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;

import app.factory.LoadCountCUseCase;
import app.factory.LoadCountDUseCase;
import app.factory.SaveFlagCUseCase;
import kotlinx.coroutines.CoroutineDispatcher;
import settings.SettingsRepository;

/**
 * The drawing (brush) bubble drawn over other apps.
 */
public class DrawerBubbleManager {

    private final SaveFlagCUseCase saveFlagCUseCase;
    private final LoadCountCUseCase loadCountCUseCase;
    private final LoadCountDUseCase loadCountDUseCase;
    private final GlobalBubbleManager globalBubbleManager;
    private final ScreenshotController screenshotController;
    private final SettingsRepository settingsRepository;
    private final CoroutineDispatcher dispatcher;
    private final WindowManager windowManager;

    public DrawerBubbleManager(SaveFlagCUseCase saveFlagCUseCase, LoadCountCUseCase loadCountCUseCase,
            LoadCountDUseCase loadCountDUseCase, GlobalBubbleManager globalBubbleManager,
            ScreenshotController screenshotController, SettingsRepository settingsRepository,
            CoroutineDispatcher dispatcher, WindowManager windowManager) {
        this.saveFlagCUseCase = saveFlagCUseCase;
        this.loadCountCUseCase = loadCountCUseCase;
        this.loadCountDUseCase = loadCountDUseCase;
        this.globalBubbleManager = globalBubbleManager;
        this.screenshotController = screenshotController;
        this.settingsRepository = settingsRepository;
        this.dispatcher = dispatcher;
        this.windowManager = windowManager;
    }
}
