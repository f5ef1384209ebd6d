/*
 * Publishes remote config values and checks, after the main looper idles, which preferences the
 * app writes from them. Plain numbers and strings map to single preferences. The JSON values fan
 * out to several: the ads object gives per-placement percentages, the review array gives one
 * percentage chosen by version range, and the product array gives the subs, in-app and shown sets.
 * The test and the teardown share the values map, so the teardown republishes exactly the keys
 * this test set.
 */
package app.helpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dralatia.videoeditor.screenrecorder.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import preferences.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final PreferenceManager prefs = new PreferenceManager(context);

    /**
     * Collects the keys for a single publish call; the teardown reuses the same map.
     */
    private final Map<String, Object> values = new HashMap<>();

    /** The stand-in's published values outlive the test: empty ones read as if never published. */
    @After
    public void unpublish() {
        // Keeps every key but empties its value, so the teardown's publish covers each key this
        // test set.
        values.replaceAll((key, value) -> "");
        FirebaseRemoteConfig.publish(values);
    }

    @Test
    public void publishedValuesReachThePrefsThatTheAdsDialogsAndUpgradeRead() {
        // Seeds the preferences before publishing: a bought set holding one id that is absent from
        // the catalogue, and a review percentage that the ads JSON overwrites.
        prefs.putStringSet(R.string.pref_bought_products, Set.of("old_pro", "pro_yearly"));
        prefs.putInt(R.string.pref_percent_show_google_ads_review, 100);
        values.put("percent_show_ask_for_review_again", 40);
        values.put("limit_videos_for_survey", 3);
        values.put("url_for_survey", "http://localhost/survey");
        // The ads object lacks its fifth key: the four before it are written, the rest kept.
        values.put("show_ads_config_new", "{\"show_google_ads_review\":10,\"show_google_ads_video_view\":20,"
                + "\"show_google_ads_image_view\":30,\"show_google_ads_share\":40}");
        // The two version ranges leave a gap between 300 and 310. The expected 70 means the
        // running build's version code falls in the 310..400 entry.
        values.put("show_in_app_review_config", "[{\"min_version_code\":1,\"max_version_code\":300,"
                + "\"percent_show_in_app_review\":5},{\"min_version_code\":310,\"max_version_code\":400,"
                + "\"percent_show_in_app_review\":70}]");
        // The last entry has only an id, and the assertions show it lands in none of the three
        // product sets.
        values.put("all_upgrade_products", "[{\"id\":\"pro_yearly\",\"type\":\"subs\",\"shown\":true},"
                + "{\"id\":\"pro_weekly\",\"type\":\"subs\",\"shown\":false},"
                + "{\"id\":\"pro_lifetime\",\"type\":\"inapp\",\"shown\":true},{\"id\":\"broken\"}]");
        FirebaseRemoteConfig.publish(values);
        // Published values are applied through the main looper, so it is idled before any
        // preference is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(40, prefs.getInt(R.string.pref_percent_show_ask_for_review_again, -1));
        assertEquals(3, prefs.getInt(R.string.pref_limit_videos_for_survey, -1));
        // limit_number_for_survey was never published yet reads 0 rather than the -1 default, so
        // it is written as zero when absent.
        assertEquals(0, prefs.getInt(R.string.pref_limit_number_for_survey, -1));
        assertEquals("http://localhost/survey", prefs.getString(R.string.pref_url_for_survey, null));
        assertEquals(10, prefs.getInt(R.string.pref_percent_show_google_ads_review, -1));
        assertEquals(40, prefs.getInt(R.string.pref_percent_show_google_ads_share, -1));
        // The export percentage corresponds to the key the ads JSON leaves out, so it stays unset
        // and returns the -1 default.
        assertEquals(-1, prefs.getInt(R.string.pref_percent_show_google_ads_export, -1));
        assertEquals(70, prefs.getInt(R.string.pref_percent_show_in_app_review, -1));
        // The subs set is built from type "subs" whatever the shown flag says, so the hidden
        // pro_weekly is included.
        assertEquals(Set.of("pro_yearly", "pro_weekly"), stringSet(R.string.pref_all_subs_products));
        assertEquals(Set.of("pro_lifetime"), stringSet(R.string.pref_all_inapp_products));
        assertEquals(Set.of("pro_yearly", "pro_lifetime"), stringSet(R.string.pref_shown_products));
        // The bought set is cut down to ids still in the catalogue, so old_pro drops out while
        // pro_yearly stays.
        assertEquals(Set.of("pro_yearly"), stringSet(R.string.pref_bought_products));
    }

    private Set<String> stringSet(int key) {
        // Reads the raw set with a null default, so an absent key shows as null rather than as an
        // empty set.
        return prefs.getSharedPreferences().getStringSet(context.getString(key), null);
    }
}
