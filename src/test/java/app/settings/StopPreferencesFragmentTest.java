/*
 * Exercises the stop options page inside StopOptionsActivity. The time-limit value is enabled only
 * while its switch is on, changes are refused while RecordingState reports recording, and the
 * value's edit field caps what can be typed. RecordingState is shared across tests, so the
 * teardown clears it after each one.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.activities.StopOptionsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.RecordingState;

@RunWith(RobolectricTestRunner.class)
public class StopPreferencesFragmentTest {

    @After
    public void stopRecording() {
        RecordingState.setRecording(false);
    }

    /** The stop options page as the drawer opens it. */
    private static StopPreferencesFragment openPage() {
        StopOptionsActivity activity = Robolectric.buildActivity(StopOptionsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The page is the fragment in the R.id.settings container once the looper has idled.
        return (StopPreferencesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings);
    }

    @Test
    public void theTimeLimitFieldFollowsItsSwitchAndNothingChangesWhileRecording() {
        StopPreferencesFragment page = openPage();

        Preference limit = page.findPreference(page.getString(R.string.pref_time_limit_value));
        SwitchPreferenceCompat onLimit = page.findPreference(page.getString(R.string.pref_stop_on_time_limit));
        // The switch starts off, so the value is disabled and shows a default text instead of a
        // number.
        assertFalse(limit.isEnabled());
        assertEquals(page.getString(R.string.stop_on_time_limit_default_summary), limit.getSummary());

        onLimit.performClick();
        assertTrue(limit.isEnabled());
        // Turning the switch on enables the value and shows it in seconds; 600 is what the
        // untouched value displays.
        assertEquals("600 sec", limit.getSummary());

        RecordingState.setRecording(true);
        // While recording, the click is refused: the switch stays checked, the field stays
        // enabled, and a toast explains why.
        onLimit.performClick();
        assertTrue(onLimit.isChecked());
        assertTrue(limit.isEnabled());
        assertEquals(page.getString(R.string.toast_change_preference_during_recording),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTimeLimitFieldTakesAnEditAnywhereUpTo7200Seconds() {
        StopPreferencesFragment page = openPage();
        page.<Preference>findPreference(page.getString(R.string.pref_stop_on_time_limit)).performClick();
        // The switch is turned on first, because a disabled preference ignores clicks and would
        // open no dialog.
        page.<Preference>findPreference(page.getString(R.string.pref_time_limit_value)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        EditText field = ShadowDialog.getLatestDialog().findViewById(android.R.id.edit);
        // Editing the Editable runs the field's input filters, just as typing does.
        field.getText().replace(0, field.length(), "100");
        // Prefixing 9 would give 9100, which is over 7200, so the insert is dropped and the text
        // stays 100.
        field.getText().insert(0, "9");
        assertEquals("100", field.getText().toString());
        // 7100 is within 7200, so this prefix is kept.
        field.getText().insert(0, "7");
        assertEquals("7100", field.getText().toString());
    }
}
