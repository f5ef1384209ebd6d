/*
 * Puts a full-screen drawing sheet over other apps while recording. show inflates the sheet
 * layout, adds a red sketch view into its canvas container, wires undo, clear and close, and adds
 * the sheet to the window manager; dismiss removes it. The sheet field is the only mutable state
 * and doubles as the shown flag, so a repeated show or dismiss does nothing.
 */
package com.dralatia.videoeditor.screenrecorder.ui.bubble.draw;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;
import com.dralatia.videoeditor.screenrecorder.widget.SketchView;

import com.dralatia.videoeditor.screenrecorder.engines.ScreenshotController;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;

import app.factory.LoadCountCUseCase;
import app.factory.LoadCountDUseCase;
import app.factory.SaveFlagCUseCase;
import kotlinx.coroutines.CoroutineDispatcher;
import settings.SettingsRepository;

/**
 * The drawing (brush) bubble drawn over other apps: a sheet over the whole screen to draw on while
 * recording, with undo, clear and close.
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
    private View sheet;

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

    public void show() {
        // Without this, a second show would stack another sheet and overwrite the field, leaving
        // the first sheet in the window where dismiss can no longer reach it.
        if (sheet != null) {
            return;
        }
        sheet = LayoutInflater.from(f2bRecorderApp.getInstance()).inflate(R.layout.bubble_drawer, null);
        // Each show builds a new sketch, so a drawing from an earlier show is not kept.
        SketchView sketch = new SketchView(sheet.getContext(), Color.RED, 8);
        ((ViewGroup) sheet.findViewById(R.id.drawer_canvas)).addView(sketch);
        sheet.findViewById(R.id.drawer_undo).setOnClickListener(v -> sketch.undo());
        sheet.findViewById(R.id.drawer_clear).setOnClickListener(v -> sketch.clearCanvas());
        // Close goes through dismiss, so closing from the sheet and hideBubbles both clear the
        // field the same way.
        sheet.findViewById(R.id.drawer_close).setOnClickListener(v -> dismiss());
        // MATCH_PARENT in both directions covers the screen, and FLAG_NOT_TOUCH_MODAL only passes
        // on touches outside the window, so while the sheet is up the apps below get no touches.
        windowManager.addView(sheet, GlobalBubbleManager.overlayParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void dismiss() {
        if (sheet != null) {
            // The view is removed before the field is cleared; with nothing shown, the null check
            // skips removeView entirely.
            windowManager.removeView(sheet);
            sheet = null;
        }
    }
}
