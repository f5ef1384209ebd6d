package com.dralatia.videoeditor.screenrecorder.ui.bubble.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;
import com.dralatia.videoeditor.screenrecorder.engines.ScreenshotController;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.factory.LoadCountBUseCase;
import app.factory.LoadFlagCUseCase;
import app.factory.LoadFlagUseCase;
import app.factory.SaveCountAUseCase;
import app.factory.SaveFlagBUseCase;
import kotlinx.coroutines.CoroutineDispatcher;
import settings.SettingsRepository;

/**
 * The main floating bubble, from which recording and screenshots are started. The window manager
 * is set after construction (MainBubbleManagerInjector).
 */
public class MainBubbleManager {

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
}
