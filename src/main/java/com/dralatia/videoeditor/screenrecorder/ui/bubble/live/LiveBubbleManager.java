package com.dralatia.videoeditor.screenrecorder.ui.bubble.live;

import android.view.LayoutInflater;
import android.view.WindowManager;

import com.dralatia.videoeditor.screenrecorder.engines.AzLive;
import com.dralatia.videoeditor.screenrecorder.engines.ScreenshotController;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;

import app.di.factories.GetAccessTokenUseCase;
import app.factory.LoadCountUseCase;
import app.factory.LoadEnabledFlagUseCase;
import app.factory.LoadFlagBUseCase;
import app.factory.ProductEighteen;
import app.factory.ProductSeventeen;
import app.factory.SaveFlagAUseCase;
import chat.BubbleStateHolder;
import chat.YouTubeChatClient;
import kotlinx.coroutines.CoroutineDispatcher;
import settings.SettingsRepository;
import youtubedata.YtTokenUseCase;

/**
 * The bubble shown over other apps while a live stream (YouTube or Facebook) runs.
 */
public class LiveBubbleManager {

    private final SettingsRepository settingsRepository;
    private final LoadFlagBUseCase loadFlagBUseCase;
    private final SaveFlagAUseCase saveFlagAUseCase;
    private final LoadCountUseCase loadCountUseCase;
    private final ProductEighteen productEighteen;
    private final BubbleStateHolder fbAccount;
    private final YouTubeChatClient ytChatClient;
    private final GetAccessTokenUseCase fbTokenUseCase;
    private final YtTokenUseCase ytTokenUseCase;
    private final LoadEnabledFlagUseCase loadEnabledFlagUseCase;
    private final ProductSeventeen productSeventeen;
    private final GlobalBubbleManager globalBubbleManager;
    private final ScreenshotController screenshotController;
    private final AzLive azLive;
    private final CoroutineDispatcher dispatcher;
    private final LayoutInflater inflater;
    private final WindowManager windowManager;

    public LiveBubbleManager(SettingsRepository settingsRepository, LoadFlagBUseCase loadFlagBUseCase,
            SaveFlagAUseCase saveFlagAUseCase, LoadCountUseCase loadCountUseCase,
            ProductEighteen productEighteen, BubbleStateHolder fbAccount,
            YouTubeChatClient ytChatClient, GetAccessTokenUseCase fbTokenUseCase,
            YtTokenUseCase ytTokenUseCase, LoadEnabledFlagUseCase loadEnabledFlagUseCase,
            ProductSeventeen productSeventeen, GlobalBubbleManager globalBubbleManager,
            ScreenshotController screenshotController, AzLive azLive, CoroutineDispatcher dispatcher,
            LayoutInflater inflater, WindowManager windowManager) {
        this.settingsRepository = settingsRepository;
        this.loadFlagBUseCase = loadFlagBUseCase;
        this.saveFlagAUseCase = saveFlagAUseCase;
        this.loadCountUseCase = loadCountUseCase;
        this.productEighteen = productEighteen;
        this.fbAccount = fbAccount;
        this.ytChatClient = ytChatClient;
        this.fbTokenUseCase = fbTokenUseCase;
        this.ytTokenUseCase = ytTokenUseCase;
        this.loadEnabledFlagUseCase = loadEnabledFlagUseCase;
        this.productSeventeen = productSeventeen;
        this.globalBubbleManager = globalBubbleManager;
        this.screenshotController = screenshotController;
        this.azLive = azLive;
        this.dispatcher = dispatcher;
        this.inflater = inflater;
        this.windowManager = windowManager;
    }
}
