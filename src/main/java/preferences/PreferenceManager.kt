/*
 * Each getter and setter turns its string resource id into the key text with context.getString,
 * then reads or writes the default SharedPreferences held in sharedPreferences. A key never saved
 * returns the default passed in. Setters commit with apply(), so later reads see the value at once
 * while the disk write happens in the background.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.StringRes

/**
 * The app's settings: the default SharedPreferences (the ones the settings screens write), each
 * value keyed by the string resource whose text is the key.
 */
class PreferenceManager(val context: Context) {

    /**
     * Fetched once at construction and public, so other code can reach keys or types these methods
     * do not cover.
     */
    val sharedPreferences: SharedPreferences =
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)

    fun getBoolean(@StringRes key: Int, defaultValue: Boolean): Boolean =
        sharedPreferences.getBoolean(context.getString(key), defaultValue)

    fun getInt(@StringRes key: Int, defaultValue: Int): Int =
        sharedPreferences.getInt(context.getString(key), defaultValue)

    fun getString(@StringRes key: Int, defaultValue: String?): String? =
        sharedPreferences.getString(context.getString(key), defaultValue)

    fun putBoolean(@StringRes key: Int, value: Boolean) {
        sharedPreferences.edit().putBoolean(context.getString(key), value).apply()
    }

    fun putInt(@StringRes key: Int, value: Int) {
        sharedPreferences.edit().putInt(context.getString(key), value).apply()
    }

    fun putString(@StringRes key: Int, value: String?) {
        sharedPreferences.edit().putString(context.getString(key), value).apply()
    }

    fun putStringSet(@StringRes key: Int, value: Set<String>) {
        sharedPreferences.edit().putStringSet(context.getString(key), value).apply()
    }
}
