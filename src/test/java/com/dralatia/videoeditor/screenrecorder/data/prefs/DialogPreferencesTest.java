/*
 * Tests two preference classes, each attached to a fresh preference screen over the default
 * SharedPreferences. FontPreference reads its font from its own key and writes a new font under
 * pref_watermark_font_name, while getFontName keeps the first value. SeekBarDialogPreference
 * starts its logo size at 20 or at the stored value, persists changes for later instances, and
 * uses the seek_bar_logo_size dialog layout.
 */
package com.dralatia.videoeditor.screenrecorder.data.prefs;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import org.robolectric.RuntimeEnvironment;

import com.dralatia.videoeditor.screenrecorder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogPreferencesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Robolectric gives each test a new application, so values written here don't carry into other
     * tests.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    /**
     * A new screen for each call. Adding a preference to it attaches the preference to the
     * manager, which is when it reads its stored value.
     */
    private PreferenceScreen screen() {
        return new PreferenceManager(context).createPreferenceScreen(context);
    }

    @Test
    public void theWatermarkFontIsStoredUnderItsOwnKeyAndTheSharedFontKey() {
        // Written before the preference is attached, so attaching picks it up.
        prefs.edit().putString("font", "Roboto").apply();
        FontPreference font = new FontPreference(context, Robolectric.buildAttributeSet().build());
        font.setKey("font");
        screen().addPreference(font);

        assertEquals("Roboto", font.getFontName());

        font.persistFontName("Lobster");
        assertEquals("Lobster", prefs.getString(context.getString(R.string.pref_watermark_font_name), null));
        // Persisting a new name doesn't change what getFontName reports.
        assertEquals("Roboto", font.getFontName());
    }

    @Test
    public void theLogoSizeStartsFromTheStoredValueOrTwenty() {
        SeekBarDialogPreference size = new SeekBarDialogPreference(context, Robolectric.buildAttributeSet().build());
        size.setKey("logo");
        screen().addPreference(size);
        // Nothing is stored under "logo" in this test, so the size falls back to 20.
        assertEquals(20f, size.getLogoSize(), 0f);
        assertEquals(R.layout.seek_bar_logo_size, size.getDialogLayoutResource());

        size.setLogoSize(35f);
        // A second preference on the same key reads 35, which shows setLogoSize stored the value.
        SeekBarDialogPreference again = new SeekBarDialogPreference(context, Robolectric.buildAttributeSet().build());
        again.setKey("logo");
        screen().addPreference(again);
        assertEquals(35f, again.getLogoSize(), 0f);
    }
}
