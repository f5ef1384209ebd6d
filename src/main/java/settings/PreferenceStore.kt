package settings

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The app's stored settings for the live screens, kept in the default SharedPreferences.
 * Every getter returns an empty string for a value never saved.
 */
class PreferenceStore(context: Context) {

    private val preferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /** The chosen live destination as JSON. */
    fun getSelectedDestinationJson(): String = getString(KEY_SELECTED_DESTINATION)

    fun saveSelectedDestinationJson(json: String) = putString(KEY_SELECTED_DESTINATION, json)

    /** The saved stream settings (encode parameters) as JSON. */
    fun getSavedDestinationId(): String = getString(KEY_SAVED_DESTINATION)

    fun saveDestination(json: String) = putString(KEY_SAVED_DESTINATION, json)

    /** The last live title. */
    fun getStoredValue(): String = getString(KEY_LIVE_TITLE)

    fun saveString(value: String) = putString(KEY_LIVE_TITLE, value)

    /** The YouTube account's access token. */
    fun getYtAccessToken(): String = getString(KEY_YT_ACCESS_TOKEN)

    fun setYtAccessToken(token: String) = putString(KEY_YT_ACCESS_TOKEN, token)

    /** The YouTube stream settings (encode parameters) as JSON. */
    fun getYtStreamSettings(): String = getString(KEY_YT_STREAM_SETTINGS)

    fun setYtStreamSettings(json: String) = putString(KEY_YT_STREAM_SETTINGS, json)

    private fun getString(key: String): String = preferences.getString(key, "") ?: ""

    private fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    private companion object {
        const val KEY_SELECTED_DESTINATION = "fb_selected_destination"
        const val KEY_SAVED_DESTINATION = "fb_encode_param"
        const val KEY_LIVE_TITLE = "fb_live_title"
        const val KEY_YT_ACCESS_TOKEN = "yt_access_token"
        const val KEY_YT_STREAM_SETTINGS = "yt_encode_param"
    }
}
