/*
 * A dialog preference that holds one font name as a string. At setup, onSetInitialValue takes the
 * persisted value, or else the XML default from onGetDefaultValue, and setFontName keeps it in the
 * field and persists it under this preference's key.
 */
package com.dralatia.videoeditor.screenrecorder.data.prefs

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.preference.DialogPreference
import com.dralatia.videoeditor.screenrecorder.R

class FontPreference(context: Context, attrs: AttributeSet) : DialogPreference(context, attrs) {

    private var fontName: String = ""

    fun setFontName(fontName: String) {
        this.fontName = fontName
        persistString(fontName)
    }

    fun getFontName(): String {
        return fontName
    }

    /**
     * Writes under the pref_watermark_font_name key rather than this preference's own key, commits
     * with apply, and leaves the fontName field unchanged; it returns quietly when there are no
     * SharedPreferences.
     */
    fun persistFontName(fontName: String) {
        val sharedPreferences = sharedPreferences ?: return
        val editor = sharedPreferences.edit() ?: return
        editor.putString(
            context.getString(R.string.pref_watermark_font_name),
            fontName
        )?.apply()
    }

    override fun onGetDefaultValue(a: TypedArray, index: Int): Any? {
        // The XML defaultValue, so that a font is named before one is stored.
        return a.getString(index)
    }

    override fun onSetInitialValue(defaultValue: Any?) {
        setFontName(getPersistedString(defaultValue as? String))
    }

    companion object
}
