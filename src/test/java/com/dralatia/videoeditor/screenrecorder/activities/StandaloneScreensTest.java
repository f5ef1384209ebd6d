/*
 * Checks two screens on their own. A tap on the tutorial sends a "grant_overlay_permission"
 * broadcast and closes the tutorial. The fullscreen screen hides the system bars and hides them
 * again when its window regains focus.
 */
package com.dralatia.videoeditor.screenrecorder.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import org.robolectric.RuntimeEnvironment;

import com.dralatia.videoeditor.screenrecorder.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StandaloneScreensTest {
    @Test
    public void tappingTheTutorialAsksForTheOverlayPermissionAndCloses() {
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();

        // The tap lands on the tutorial's root layout, which covers the whole screen.
        tutorial.findViewById(R.id.tutorial_layout).performClick();

        Application app = RuntimeEnvironment.getApplication();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The test reads the latest broadcast rather than the only one, because the application
        // may have sent others before it. If nothing was sent, get(-1) throws and the test fails.
        assertEquals("grant_overlay_permission", sent.get(sent.size() - 1).getAction());
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void fullscreenScreensHideTheBarsAgainWhenFocusReturns() {
        ActivityController<FullscreenActivity> controller =
                Robolectric.buildActivity(FullscreenActivity.class).setup();
        FullscreenActivity activity = controller.get();
        View decor = activity.getWindow().getDecorView();
        // Only these three flags are masked out of the decor's visibility, so other bits the
        // activity sets don't affect the checks.
        int immersive = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        assertEquals(immersive, decor.getSystemUiVisibility() & immersive);
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // Every flag is cleared and then focus is reported as regained. This proves the activity
        // applies the flags again on focus, not only once at creation.
        decor.setSystemUiVisibility(0);
        controller.windowFocusChanged(true);
        assertEquals(immersive, decor.getSystemUiVisibility() & immersive);
    }
}
