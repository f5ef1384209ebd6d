/*
 * Runs after a remote config fetch or activation task and writes the active values into app
 * preferences. Plain numeric and string keys are written first, then three JSON-encoded groups: ad
 * percentages, the in-app review percentage and upgrade products. The product group also prunes
 * the stored set of bought products so that it keeps only ids still offered as inapp or subs.
 */
package app.helpers;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;

import com.dralatia.videoeditor.screenrecorder.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Collections;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import preferences.PreferenceManager;
import timber.log.Timber;

/**
 * Copies remote config values into preferences, and only when the task succeeded. Each JSON group
 * has its own catch, so a malformed value in one group leaves the other groups' preferences as
 * they were.
 */
class RemoteConfigListener implements OnCompleteListener<Boolean> {
    /**
     * Both fields are set once in the constructor and read on every onComplete call.
     */
    final FirebaseRemoteConfig remoteConfig;
    final PreferenceManager preferenceManager;

    RemoteConfigListener(FirebaseRemoteConfig remoteConfig, PreferenceManager preferenceManager) {
        this.remoteConfig = remoteConfig;
        this.preferenceManager = preferenceManager;
    }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        if (task.isSuccessful()) {
            // The Task returned by this activate call is not waited on, so the getters below read
            // whatever values are active at this point.
            this.remoteConfig.activate();
            long percent_show_ask_for_review_again = this.remoteConfig.getLong("percent_show_ask_for_review_again");
            // The cast keeps only the low 32 bits of the long, so a config value of 4294967297
            // would be stored as 1.
            this.preferenceManager.putInt(R.string.pref_percent_show_ask_for_review_again, (int)
                    percent_show_ask_for_review_again);
            long percent_show_unlock_premium_with_ads = this.remoteConfig.getLong("percent_show_unlock_premium_with_ads");
            this.preferenceManager.putInt(R.string.pref_percent_show_unlock_premium_with_ads, (int)
                    percent_show_unlock_premium_with_ads);
            long limit_number_for_survey = this.remoteConfig.getLong("limit_number_for_survey");
            this.preferenceManager.putInt(R.string.pref_limit_number_for_survey, (int)
                    limit_number_for_survey);
            long limit_videos_for_survey = this.remoteConfig.getLong("limit_videos_for_survey");
            this.preferenceManager.putInt(R.string.pref_limit_videos_for_survey, (int)
                    limit_videos_for_survey);
            // The string is stored exactly as returned, with no check on its content.
            String url_for_survey = this.remoteConfig.getString("url_for_survey");
            this.preferenceManager.putString(R.string.pref_url_for_survey, url_for_survey);
            // getInt throws on the first missing or non-numeric key. Keys written before that
            // point keep their new values, and the rest keep their old ones.
            String show_ads_config_new = this.remoteConfig.getString("show_ads_config_new");
            try {
                JSONObject jSONObject = new JSONObject(show_ads_config_new);
                this.preferenceManager.putInt(R.string.pref_percent_show_google_ads_review, jSONObject.getInt("show_google_ads_review"));
                this.preferenceManager.putInt(R.string.pref_percent_show_google_ads_video_view, jSONObject.getInt("show_google_ads_video_view"));
                this.preferenceManager.putInt(R.string.pref_percent_show_google_ads_image_view, jSONObject.getInt("show_google_ads_image_view"));
                this.preferenceManager.putInt(R.string.pref_percent_show_google_ads_share, jSONObject.getInt("show_google_ads_share"));
                this.preferenceManager.putInt(R.string.pref_percent_show_google_ads_export, jSONObject.getInt("show_google_ads_export"));
                this.preferenceManager.putInt(R.string.pref_percent_show_google_ads_gallery, jSONObject.getInt("show_google_ads_gallery"));
                this.preferenceManager.putInt(R.string.pref_percent_show_google_ads_gallery_for_image, jSONObject.getInt("show_google_ads_gallery_for_image"));
                this.preferenceManager.putInt(R.string.pref_percent_show_google_ads_settings, jSONObject.getInt("show_google_ads_settings"));
            } catch (JSONException jSONException) {
                Timber.e(jSONException);
                FirebaseCrashlytics.getInstance().recordException(jSONException);
            }
            String show_in_app_review_config = this.remoteConfig.getString("show_in_app_review_config");

            try {
                JSONArray jSONArray = new JSONArray(show_in_app_review_config);
                int n = 0;

                // Entries are checked in order, and the first whose inclusive range contains 313
                // writes its percentage and stops the loop. With entries {min 300, max 310} and
                // {min 311, max 400, percent 20}, the second one writes 20. If no entry matches,
                // the stored percentage is left as it was.
                while (n < jSONArray.length()) {
                    try {
                        JSONObject jSONObject = jSONArray.getJSONObject(n);
                        int n2 = jSONObject.getInt("min_version_code");
                        int n3 = jSONObject.getInt("max_version_code");
                        int n4 = jSONObject.getInt("percent_show_in_app_review");
                        if (n2 <= 313 && 313 <= n3) {
                            this.preferenceManager.putInt(R.string.pref_percent_show_in_app_review, n4);
                            break;
                        }
                    } catch (JSONException jSONException) {
                        Timber.e(jSONException);
                        FirebaseCrashlytics.getInstance().recordException(jSONException);
                    }
                    ++n;
                }
            } catch (JSONException jSONException) {
                Timber.e(jSONException);
                FirebaseCrashlytics.getInstance().recordException(jSONException);
            }

            String all_upgrade_products = this.remoteConfig.getString("all_upgrade_products");
            try {
                ArraySet<String> all_inapp_products = new ArraySet<>();
                ArraySet<String> all_subs_products = new ArraySet<>();
                ArraySet<String> shown_products = new ArraySet<>();
                JSONArray jsonArr = new JSONArray(all_upgrade_products);
                for (int i = 0; i < jsonArr.length(); ++i) {
                    try {
                        JSONObject jsonObj = jsonArr.getJSONObject(i);
                        String string = jsonObj.getString("id");
                        String string2 = jsonObj.getString("type");
                        boolean bl = jsonObj.getBoolean("shown");
                        // Types other than "inapp" and "subs" are added to neither set, yet such
                        // an entry still lands in shown_products when its shown flag is true.
                        if (string2.equals("inapp")) {
                            all_inapp_products.add(string);
                        } else if (string2.equals("subs")) {
                            all_subs_products.add(string);
                        }
                        if (!bl) continue;
                        shown_products.add(string);
                    } catch (JSONException jSONException) {
                        Timber.e(jSONException);
                        FirebaseCrashlytics.getInstance().recordException(jSONException);
                    }
                }
                // These writes happen after the whole array is read, so a bad entry drops only
                // itself. If the outer array fails to parse, none of the product sets are written
                // and bought products are not pruned.
                this.preferenceManager.putStringSet(R.string.pref_all_inapp_products, all_inapp_products);
                this.preferenceManager.putStringSet(R.string.pref_all_subs_products, all_subs_products);
                this.preferenceManager.putStringSet(R.string.pref_shown_products, shown_products);
                SharedPreferences sharedPreferences = this.preferenceManager.getSharedPreferences();

                // Drop bought products that are no longer offered
                Set<String> set = sharedPreferences.getStringSet(this.preferenceManager.getContext().getString(R.string.pref_bought_products), Collections.<String>emptySet());
                // Removals go to the new ArraySet built from set, never to set itself, because set is
                // being iterated and is the instance getStringSet returned. An empty offer list
                // drops every bought product.
                ArraySet<String> stringpref_shown_products = new ArraySet<>(set);
                for (String value : set) {
                    // With bought {a, b}, inapp {a} and subs {}, b is removed and {a} is saved.
                    if (all_inapp_products.contains(value) || all_subs_products.contains(value)) continue;
                    stringpref_shown_products.remove(value);
                }
                // apply writes asynchronously, and it writes directly to the SharedPreferences
                // rather than through the putStringSet of preferenceManager.
                sharedPreferences.edit().putStringSet(this.preferenceManager.getContext().getString(R.string.pref_bought_products), stringpref_shown_products).apply();
            } catch (JSONException jSONException) {
                Timber.e(jSONException);
                FirebaseCrashlytics.getInstance().recordException(jSONException);
            }
        }
    }
}
