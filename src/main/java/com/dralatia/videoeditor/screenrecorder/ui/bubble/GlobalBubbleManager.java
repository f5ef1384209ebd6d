package com.dralatia.videoeditor.screenrecorder.ui.bubble;

import com.dralatia.videoeditor.screenrecorder.ui.bubble.draw.DrawerBubbleManager;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.live.LiveBubbleManager;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.main.MainBubbleManager;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.screenshot.ScreenshotBubbleManager;

import app.bubble.RecorderBubbleController;
import app.factory.ExportTaskUseCase;
import app.factory.LoadFlagUseCase;
import app.factory.ShareTaskUseCase;
import app.factory.UploadTaskUseCase;
import dagger.Lazy;
import kotlinx.coroutines.CoroutineDispatcher;
import settings.SettingsRepository;

/**
 * Holds every bubble of the app. The bubbles come lazily, because each of them is built with this
 * manager.
 */
public class GlobalBubbleManager {

    private final Lazy<MainBubbleManager> mainBubbleManager;
    private final Lazy<ScreenshotBubbleManager> screenshotBubbleManager;
    private final Lazy<DrawerBubbleManager> drawerBubbleManager;
    private final Lazy<RecorderBubbleController> recorderBubbleController;
    private final Lazy<LiveBubbleManager> liveBubbleManager;
    private final LoadFlagUseCase loadFlagUseCase;
    private final UploadTaskUseCase uploadTaskUseCase;
    private final ShareTaskUseCase shareTaskUseCase;
    private final ExportTaskUseCase exportTaskUseCase;
    private final SettingsRepository settingsRepository;
    private final CoroutineDispatcher dispatcher;

    public GlobalBubbleManager(Lazy<MainBubbleManager> mainBubbleManager,
            Lazy<ScreenshotBubbleManager> screenshotBubbleManager,
            Lazy<DrawerBubbleManager> drawerBubbleManager,
            Lazy<RecorderBubbleController> recorderBubbleController,
            Lazy<LiveBubbleManager> liveBubbleManager, LoadFlagUseCase loadFlagUseCase,
            UploadTaskUseCase uploadTaskUseCase, ShareTaskUseCase shareTaskUseCase,
            ExportTaskUseCase exportTaskUseCase, SettingsRepository settingsRepository,
            CoroutineDispatcher dispatcher) {
        this.mainBubbleManager = mainBubbleManager;
        this.screenshotBubbleManager = screenshotBubbleManager;
        this.drawerBubbleManager = drawerBubbleManager;
        this.recorderBubbleController = recorderBubbleController;
        this.liveBubbleManager = liveBubbleManager;
        this.loadFlagUseCase = loadFlagUseCase;
        this.uploadTaskUseCase = uploadTaskUseCase;
        this.shareTaskUseCase = shareTaskUseCase;
        this.exportTaskUseCase = exportTaskUseCase;
        this.settingsRepository = settingsRepository;
        this.dispatcher = dispatcher;
    }
}
