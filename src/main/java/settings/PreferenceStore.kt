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

    /** Forgets the Google account that LoginYtFragment signs in with, so that it is chosen again. */
    fun forgetYtAccountName() = preferences.edit().remove(KEY_YT_ACCOUNT_NAME).apply()

    /** The YouTube stream settings (encode parameters) as JSON. */
    fun getYtStreamSettings(): String = getString(KEY_YT_STREAM_SETTINGS)

    fun setYtStreamSettings(json: String) = putString(KEY_YT_STREAM_SETTINGS, json)

    /** Numbered counters and flags of the bubbles (0 and false until saved). */
    fun getInt1(): Int = getInt(1)
    fun getInt2(): Int = getInt(2)
    fun getInt3(): Int = getInt(3)
    fun getInt4(): Int = getInt(4)
    fun setInt2(value: Int) = preferences.edit().putInt(KEY_INT + 2, value).apply()

    fun getBoolean1(): Boolean = getBoolean(1)
    fun getBoolean2(): Boolean = getBoolean(2)
    fun getBoolean3(): Boolean = getBoolean(3)
    fun getBoolean4(): Boolean = getBoolean(4)
    fun getBoolean5(): Boolean = getBoolean(5)
    fun getBoolean7(): Boolean = getBoolean(7)
    fun getBoolean8(): Boolean = getBoolean(8)
    fun setBoolean2(value: Boolean) = setBoolean(2, value)
    fun setBoolean3(value: Boolean) = setBoolean(3, value)
    fun setBoolean4(value: Boolean) = setBoolean(4, value)
    fun setBoolean5(value: Boolean) = setBoolean(5, value)

    private fun getInt(number: Int): Int = preferences.getInt(KEY_INT + number, 0)

    private fun getBoolean(number: Int): Boolean = preferences.getBoolean(KEY_BOOLEAN + number, false)

    private fun setBoolean(number: Int, value: Boolean) {
        preferences.edit().putBoolean(KEY_BOOLEAN + number, value).apply()
    }

    private fun getString(key: String): String = preferences.getString(key, "") ?: ""

    private fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    private companion object {
        const val KEY_SELECTED_DESTINATION = "fb_selected_destination"
        const val KEY_SAVED_DESTINATION = "fb_encode_param"
        const val KEY_LIVE_TITLE = "fb_live_title"
        const val KEY_YT_ACCESS_TOKEN = "yt_access_token"
        const val KEY_YT_ACCOUNT_NAME = "pref_yt_account_name"
        const val KEY_YT_STREAM_SETTINGS = "yt_encode_param"
        const val KEY_INT = "bubble_int_"
        const val KEY_BOOLEAN = "bubble_flag_"
    }
}
