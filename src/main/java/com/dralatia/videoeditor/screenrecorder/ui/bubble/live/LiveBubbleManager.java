/*
 * Shows a small live bubble at the top end of the screen and keeps its comment line fresh. show
 * inflates the binding, wires the arrow and the stop button, adds the view and starts pollChat.
 * pollChat fetches on the dispatcher, posts the result back through the main-looper handler and
 * reschedules itself. The binding field, shared by show, dismiss and pollChat, marks which bubble
 * is current; dismiss cancels waiting polls, removes the view and clears the field.
 */
package com.dralatia.videoeditor.screenrecorder.ui.bubble.live;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.dralatia.videoeditor.screenrecorder.R;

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
import app.ui.binding.LiveCommentsBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import settings.SettingsRepository;
import youtubedata.YtTokenUseCase;

/**
 * The bubble shown over other apps while a live stream (YouTube or Facebook) runs: LIVE, a stop
 * button that ends the live, and the latest message of the YouTube live chat, read every few
 * seconds through the chat client; the arrow shows or hides the message.
 */
public class LiveBubbleManager {
    /**
     * Delay in milliseconds between the end of one fetch and the start of the next, so a slow
     * fetch pushes the next one later instead of overlapping it.
     */
    private static final long CHAT_POLL_MS = 3000;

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
    /**
     * Main looper, so every view update and every reschedule of pollChat runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by show and cleared by dismiss; pollChat compares against it to tell whether its bubble
     * is still the current one.
     */
    private LiveCommentsBinding binding;

    /** Reads the latest chat message off the main thread and shows it, then again a little later. */
    private final Runnable pollChat = new Runnable() {
        @Override
        public void run() {
            // Captures the binding at the start of this poll so the result can later be matched to
            // the bubble it was fetched for.
            LiveCommentsBinding shown = binding;
            if (shown == null) return;
            dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> {
                String message = ytChatClient.fetchLatestMessage();
                handler.post(() -> {
                    // If dismiss ran while the fetch was out, the result is dropped and the loop
                    // ends. Example: dismiss at 1 s, show at 2 s, fetch returns at 2.5 s; shown
                    // differs from binding, so only the loop the new show started continues.
                    if (binding != shown) return;
                    // A null message keeps the text already shown, but the loop still goes on.
                    if (message != null) shown.lastComment.setText(message);
                    // Reposts this same Runnable; removeCallbacks can cancel it only while it
                    // waits here, not while a fetch is out, hence the check above.
                    handler.postDelayed(this, CHAT_POLL_MS);
                });
            });
        }
    };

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

    public void show() {
        // Return while shown, so the poll loop is never started twice.
        if (binding != null) return;
        binding = LiveCommentsBinding.inflate(inflater);
        // GONE rather than INVISIBLE, so the hidden comment line takes no space.
        binding.expandIcon.setOnClickListener(v -> binding.lastComment.setVisibility(
                binding.lastComment.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // Stop only goes to AzLive; this click does not dismiss the bubble itself.
        binding.getRoot().findViewById(R.id.live_stop).setOnClickListener(v -> azLive.stopLive());
        windowManager.addView(binding.getRoot(), GlobalBubbleManager.overlayParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        // The first poll runs on the next main-loop pass, with no initial delay.
        handler.post(pollChat);
    }

    public void dismiss() {
        if (binding == null) return;
        // Cancels a poll waiting in its delay; a poll already fetching ends at the binding check
        // when its result arrives.
        handler.removeCallbacks(pollChat);
        windowManager.removeView(binding.getRoot());
        // Cleared last, so any fetch returning afterwards sees a different binding and stops.
        binding = null;
    }
}
