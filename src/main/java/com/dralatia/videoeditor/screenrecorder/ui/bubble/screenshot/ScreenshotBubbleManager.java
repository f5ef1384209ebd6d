/*
 * Shows the latest screenshot as a thumbnail bubble in the bottom start corner; tapping it takes
 * the bubble down and opens the review screen with the shot's URI. Only one bubble exists at a
 * time, because show first dismisses any earlier one.
 */
package com.dralatia.videoeditor.screenrecorder.ui.bubble.screenshot;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.activities.ScreenshotReviewActivity;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;

import com.dralatia.videoeditor.screenrecorder.engines.ScreenshotController;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;

import app.factory.SaveFlagDUseCase;
import settings.SettingsRepository;

/**
 * The screenshot bubble drawn over other apps: the shot just taken, which opens the screenshot
 * review when tapped.
 */
public class ScreenshotBubbleManager {

    private final SaveFlagDUseCase saveFlagDUseCase;
    private final SettingsRepository settingsRepository;
    private final GlobalBubbleManager globalBubbleManager;
    private final ScreenshotController screenshotController;
    private final WindowManager windowManager;
    private View bubble;

    public ScreenshotBubbleManager(SaveFlagDUseCase saveFlagDUseCase,
            SettingsRepository settingsRepository, GlobalBubbleManager globalBubbleManager,
            ScreenshotController screenshotController, WindowManager windowManager) {
        this.saveFlagDUseCase = saveFlagDUseCase;
        this.settingsRepository = settingsRepository;
        this.globalBubbleManager = globalBubbleManager;
        this.screenshotController = screenshotController;
        this.windowManager = windowManager;
    }

    public void show(Uri shot) {
        // Unlike the other bubbles, a second show replaces the first instead of being ignored, so
        // the newest shot is the one on screen.
        dismiss();
        Context context = f2bRecorderApp.getInstance();
        bubble = LayoutInflater.from(context).inflate(R.layout.bubble_screenshot, null);
        ImageView thumb = bubble.findViewById(R.id.screenshot_thumb);
        thumb.setImageURI(shot);
        thumb.setOnClickListener(v -> {
            // The bubble is removed before the review screen opens, so it does not float above it.
            dismiss();
            // The context is the application, not an activity, and startActivity from a
            // non-activity context needs FLAG_ACTIVITY_NEW_TASK or it throws.
            context.startActivity(new Intent(context, ScreenshotReviewActivity.class).setData(shot)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        });
        windowManager.addView(bubble, GlobalBubbleManager.overlayParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    public void dismiss() {
        // With nothing shown this is a no-op, so show can call it unconditionally.
        if (bubble != null) {
            windowManager.removeView(bubble);
            bubble = null;
        }
    }
}
