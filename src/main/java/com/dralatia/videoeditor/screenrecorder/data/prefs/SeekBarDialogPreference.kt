/*
 * A dialog preference that holds one float logo size, shown with the seek_bar_logo_size layout and
 * defaulting to 20. onSetInitialValue takes the persisted float, or else the XML default, and
 * setLogoSize keeps it in the field and persists it.
 */
package com.dralatia.videoeditor.screenrecorder.data.prefs

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.preference.DialogPreference
import com.dralatia.videoeditor.screenrecorder.R

class SeekBarDialogPreference(context: Context, attrs: AttributeSet) : DialogPreference(context, attrs) {

    private var logoSize: Float = 20f

    fun setLogoSize(size: Float) {
        logoSize = size
        persistFloat(size)
    }

    override fun getDialogLayoutResource(): Int {
        return R.layout.seek_bar_logo_size
    }

    fun getLogoSize(): Float {
        return logoSize
    }

    override fun onGetDefaultValue(a: TypedArray, index: Int): Any {
        return a.getFloat(index, 20f)
    }

    /**
     * A default that is not a Float, including null, falls back to 20.
     */
    override fun onSetInitialValue(defaultValue: Any?) {
        setLogoSize(getPersistedFloat(defaultValue as? Float ?: 20f))
    }

    companion object
}
