package com.dralatia.videoeditor.screenrecorder.activities;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class FullscreenActivity extends AppCompatActivity {

    /// Flags:
//      - SYSTEM_UI_FLAG_HIDE_NAVIGATION : hide navigation bar
//      - SYSTEM_UI_FLAG_FULLSCREEN: hide status bar
//      - SYSTEM_UI_FLAG_LAYOUT_STABLE: When using other flags,
//                      the layout will constantly change => need this
//      - SYSTEM_UI_FLAG_IMMERSIVE_STICKY : use this with HIDE_NAVIGATION+FULLSCREEN
//                      so when user swipe, it restores the UI for a short moment then hide itself
    private void applyImmersiveMode() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        int newUiOptions = 0;

        // The LAYOUT_ flags lay content out behind the bars, so it does not shift when they hide
        // or reappear.
        newUiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        newUiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        newUiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        newUiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        newUiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        newUiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(newUiOptions);
        // The window-level flag also hides the status bar.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyImmersiveMode();
    }

    /**
     * The system can clear the hide flags while another window has focus, so they are reapplied
     * when focus returns.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only apply the flags if the window has focus again
        if (hasFocus) applyImmersiveMode();
    }
}
