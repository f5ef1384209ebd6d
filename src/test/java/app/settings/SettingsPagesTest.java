/*
 * Drives the settings pages the way a user reaches them. Each test starts HomeActivity, taps a
 * drawer item, and launches the SettingsActivity intent the home screen started. It then works
 * that page's preferences and dialogs, idling the main looper after each click so fragment
 * commits, dialogs and writes finish before any assertion. Results are read back through
 * PreferenceManager and through FileUtils.formatRecordableTime, which takes the same preferences.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.activities.HomeActivity;
import com.dralatia.videoeditor.screenrecorder.activities.SettingsActivity;
import com.dralatia.videoeditor.screenrecorder.activities.UpgradeActivity;
import com.google.android.material.navigation.NavigationView;

import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import host.MediaStoreHost;

import app.helpers.FileUtils;
import preferences.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {
    private final PreferenceManager prefs = new PreferenceManager(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        // Fixes the storage figures for the first external files directory: 1000 blocks in total,
        // 250 free and 250 available.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalFilesDirs(null)[0], 1000, 250, 250);
        MediaStoreHost.install();
    }

    /** Opens the drawer item's page the way the home screen does. */
    private static SettingsActivity open(int drawerItem) {
        // setup() takes the activity through create, start and resume, so the drawer menu exists
        // before it is used.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NavigationView drawer = home.findViewById(R.id.left_drawer);
        // performIdentifierAction fires the item's selection as a tap would, with no extra flags.
        drawer.getMenu().performIdentifierAction(drawerItem, 0);
        // Uses the intent the home screen actually started, so the page under test is the one the
        // drawer chose.
        Intent intent = shadowOf(home).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // Idles so the settings fragment is committed before callers look it up.
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    private static PreferenceFragmentCompat page(SettingsActivity settings) {
        return (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings);
    }

    private static AlertDialog clickForDialog(Preference preference) {
        preference.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the most recently shown dialog; the cast means the click must have opened an
        // AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void choose(AlertDialog dialog, int position) {
        ListView list = dialog.getListView();
        // getChildAt counts laid-out rows only, so the position must belong to a row currently on
        // screen. The position also serves as the row id.
        list.performItemClick(list.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theVideoPageStoresResolutionBitrateAndStorageWhereTheirReadersLook() {
        SettingsActivity settings = open(R.id.nav_record_settings);
        PreferenceFragmentCompat page = page(settings);
        assertTrue(page instanceof RecordSettingsFragment);

        // Choices are made by list index (resolution row 3, bitrate row 2), and the assertions
        // below give the values those rows stand for.
        choose(clickForDialog(page.findPreference(settings.getString(R.string.pref_resolution))), 3);
        choose(clickForDialog(page.findPreference(settings.getString(R.string.pref_bitrate))), 2);
        // One click on this switch leaves it stored as false.
        page.findPreference(settings.getString(R.string.pref_use_internal_storage)).performClick();

        assertEquals("640x360", prefs.getString(R.string.pref_resolution, null));
        // 3.6 GB at 4 Mbps last two hours.
        assertEquals("2:00:00", FileUtils.formatRecordableTime(prefs, 3_600_000_000L));
        assertFalse(prefs.getBoolean(R.string.pref_use_internal_storage, true));
    }

    @Test
    public void theRecordingPageStoresTheWatermarkFontAndTheLogoSizeFromTheirDialogs() {
        SettingsActivity settings = open(R.id.nav_recording_settings);
        PreferenceFragmentCompat page = page(settings);
        Preference font = page.findPreference(settings.getString(R.string.pref_watermark_font_name));
        // Before any change, the summary shows the current font, which is the default sans-serif.
        assertEquals("sans-serif", font.getSummary());

        // Row 2 of the font list is serif, and the summary updates together with the preference.
        choose(clickForDialog(font), 2);
        assertEquals("serif", prefs.getString(R.string.pref_watermark_font_name, null));
        assertEquals("serif", font.getSummary());

        Preference logo = page.findPreference(settings.getString(R.string.pref_logo_size));
        AlertDialog dialog = clickForDialog(logo);
        ((SeekBar) dialog.findViewById(R.id.logo_size_bar)).setProgress(35);
        // The slider value is saved when the positive button is pressed.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The logo size is stored as a float, so slider progress 35 reads back as 35.0.
        assertEquals(35f, prefs.getSharedPreferences().getFloat(settings.getString(R.string.pref_logo_size), 0f), 0f);
        // The summary is the formatted logo-size string for the saved value.
        assertEquals(settings.getString(R.string.logo_size_summary, 35), logo.getSummary());
    }

    @Test
    public void theAdsRowOffersTheUpgradeUnlessAProductWasBought() {
        SettingsActivity settings = open(R.id.nav_record_settings);
        Preference ads = page(settings).findPreference(settings.getString(R.string.pref_ads_row));
        // With nothing bought, the ads row is visible.
        assertTrue(ads.isVisible());
        RecyclerView list = page(settings).getListView();
        // The RecyclerView is measured and laid out by hand so its rows bind and the upgrade view
        // can be found.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View upgrade = list.findViewById(R.id.upgrade_layout);
        assertEquals(View.VISIBLE, upgrade.getVisibility());
        upgrade.performClick();
        Intent opened = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(UpgradeActivity.class.getName(), opened.getComponent().getClassName());
        // The upgrade screen is started for a result, with an action_source extra naming the
        // banner as the entry point.
        assertEquals("settings_fragment_banner", opened.getStringExtra("action_source"));

        // After a product is added to the bought set, a freshly opened page hides the row.
        prefs.putStringSet(R.string.pref_bought_products, Set.of("pro_lifetime"));
        assertFalse(page(open(R.id.nav_record_settings)).findPreference(settings.getString(R.string.pref_ads_row)).isVisible());
    }

    @Test
    public void theToolsPageSwitchesTheToolBubbles() {
        SettingsActivity settings = open(R.id.nav_tools);
        // The tools drawer item opens a ToolsFragment.
        assertTrue(page(settings) instanceof ToolsFragment);
        // One click turns the brush switch on, while the screenshot switch stays off, so each tool
        // has its own key.
        page(settings).findPreference(settings.getString(R.string.pref_tool_brush)).performClick();
        assertTrue(prefs.getBoolean(R.string.pref_tool_brush, false));
        assertFalse(prefs.getBoolean(R.string.pref_tool_screenshot, false));
    }
}
