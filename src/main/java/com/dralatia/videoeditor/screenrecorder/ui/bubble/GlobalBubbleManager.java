package com.dralatia.videoeditor.screenrecorder.ui.bubble;

import android.graphics.PixelFormat;
import android.net.Uri;
import android.view.WindowManager;

import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;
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
 * Holds every bubble of the app. While a recording runs it shows the main bubble, and from it the
 * drawing bubble and the bubble of a screenshot just taken. The bubbles come lazily, because each
 * of them is built with this manager.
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

    /** Shows the main bubble; RecordingController calls it when a recording starts. */
    public void showBubbles() {
        mainBubbleManager.get().show();
    }

    /** Takes every bubble down; RecordingController calls it when a recording stops. */
    public void hideBubbles() {
        mainBubbleManager.get().dismiss();
        drawerBubbleManager.get().dismiss();
        screenshotBubbleManager.get().dismiss();
    }

    /** Shows the live bubble; AzLive calls it when a live stream starts. */
    public void showLiveBubble() {
        liveBubbleManager.get().show();
    }

    /** Takes the live bubble down; AzLive calls it when a live stream ends. */
    public void hideLiveBubble() {
        liveBubbleManager.get().dismiss();
    }

    public void showDrawer() {
        drawerBubbleManager.get().show();
    }

    public void showScreenshot(Uri uri) {
        screenshotBubbleManager.get().show(uri);
    }

    /**
     * The window of a bubble drawn over other apps at the given gravity. It takes no key input, and
     * touches outside it reach the apps below.
     */
    public static WindowManager.LayoutParams overlayParams(int width, int height, int gravity) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height,
                f2bRecorderApp.overlayWindowType,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);
        params.gravity = gravity;
        return params;
    }
}
