/*
 * Tests two help screens under Robolectric. ShowTouchActivity's step list is toggled by one
 * header, which also swaps the expand and collapse icons, and Up finishes the screen.
 * RestrictedBackgroundWarningActivity is opened through its companion start() with a callback
 * object rather than a hand-made intent. openWarning replays that start and builds the activity
 * from the intent start() issued, while one list records every callback call across three
 * openings.
 */
package com.dralatia.videoeditor.screenrecorder.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.dralatia.videoeditor.screenrecorder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordingHelpScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void showTouchesOpensAndClosesItsStepsAndUpGoesBack() {
        ShowTouchActivity screen = Robolectric.buildActivity(ShowTouchActivity.class).setup().get();
        assertEquals(screen.getString(R.string.show_touches), screen.getTitle().toString());
        View steps = screen.findViewById(R.id.dev_options_content_ll);
        // The steps start hidden, and each header click flips them along with the two icons.
        assertEquals(View.GONE, steps.getVisibility());

        screen.findViewById(R.id.how_dev_options_rl).performClick();
        assertEquals(View.VISIBLE, steps.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.expand_iv).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.collapse_iv).getVisibility());
        screen.findViewById(R.id.how_dev_options_rl).performClick();
        assertEquals(View.GONE, steps.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.expand_iv).getVisibility());

        // Up arrives as the android.R.id.home menu item.
        screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(screen.isFinishing());
    }

    /** Starts the warning the way its callers do, and opens the screen that start() asked for. */
    private RestrictedBackgroundWarningActivity openWarning(List<String> heard) {
        // start() is given the application, so the started intent is looked up on the
        // application's shadow rather than on an activity's.
        RestrictedBackgroundWarningActivity.Companion.start(app, new RestrictedBackgroundWarningActivity.Callback() {
            @Override public void onSettings() { heard.add("settings"); }
            @Override public void ignore() { heard.add("ignore"); }
        });
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RestrictedBackgroundWarningActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(RestrictedBackgroundWarningActivity.class, started).setup().get();
    }

    @Test
    public void theBackgroundWarningTellsItsCallbackOnceAndOpensTheAppSettings() {
        // One list serves all three openings, so each assertion also sees the calls made earlier.
        List<String> heard = new ArrayList<>();
        RestrictedBackgroundWarningActivity warning = openWarning(heard);
        warning.findViewById(R.id.positive_btn).performClick();
        // The positive button reports ignore(), while the negative one reports onSettings() and
        // opens this app's details page.
        assertEquals(List.of("ignore"), heard);
        assertTrue(warning.isFinishing());

        warning = openWarning(heard);
        warning.findViewById(R.id.negative_btn).performClick();
        assertEquals(List.of("ignore", "settings"), heard);
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        // Closing tells the callback nothing, and a later tap on the last screen finds no callback.
        warning = openWarning(heard);
        warning.findViewById(R.id.close_btn).performClick();
        assertTrue(warning.isFinishing());
        warning.findViewById(R.id.positive_btn).performClick();
        // The list still has two entries: neither closing nor the tap after it reached a callback.
        assertEquals(2, heard.size());
    }
}
