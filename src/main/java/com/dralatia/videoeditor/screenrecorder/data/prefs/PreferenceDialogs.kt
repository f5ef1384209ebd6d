/*
 * Two preference dialogs: one picks a watermark font from a string array with a single tap, the
 * other reads a logo size from a seek bar. Each writes back only on a positive close that the
 * preference's change listener accepts, and then updates the summary.
 */
package com.dralatia.videoeditor.screenrecorder.data.prefs

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceDialogFragmentCompat
import com.dralatia.videoeditor.screenrecorder.R

/** Picks the watermark font of a FontPreference from the fonts the device has. */
class FontPreferenceDialog : PreferenceDialogFragmentCompat() {
    /**
     * -1 means no font has been picked, and onDialogClosed then saves nothing.
     */
    private var chosen = -1

    override fun onPrepareDialogBuilder(builder: AlertDialog.Builder) {
        super.onPrepareDialogBuilder(builder)
        val fonts = resources.getStringArray(R.array.watermark_fonts)
        // indexOf gives -1 when the stored name is not in the array, so no item starts checked.
        chosen = fonts.indexOf((preference as FontPreference).getFontName())
        // A tap picks the font and closes the dialog, as a list preference does.
        builder.setSingleChoiceItems(fonts, chosen) { dialog, which ->
            chosen = which
            // Marks the positive button as clicked, so the dismiss reports positiveResult as true
            // and the pick is saved.
            onClick(dialog, DialogInterface.BUTTON_POSITIVE)
            dialog.dismiss()
        }
        // Removes the OK button, since a tap already confirms.
        builder.setPositiveButton(null, null)
    }

    override fun onDialogClosed(positiveResult: Boolean) {
        val font = preference as FontPreference
        if (positiveResult && chosen >= 0) {
            val name = resources.getStringArray(R.array.watermark_fonts)[chosen]
            if (font.callChangeListener(name)) {
                font.setFontName(name)
                font.summary = name
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(key: String) = FontPreferenceDialog().apply { arguments = Bundle().apply { putString(ARG_KEY, key) } }
    }
}

/** Sets the logo size of a SeekBarDialogPreference on the seek bar of its dialog layout. */
class LogoSizePreferenceDialog : PreferenceDialogFragmentCompat() {
    private var seekBar: SeekBar? = null

    override fun onBindDialogView(view: View) {
        super.onBindDialogView(view)
        // The bound view must itself be a SeekBar; the float size is truncated, so 42.7 shows as
        // 42.
        seekBar = (view as SeekBar).apply { progress = (preference as SeekBarDialogPreference).getLogoSize().toInt() }
    }

    override fun onDialogClosed(positiveResult: Boolean) {
        val logo = preference as SeekBarDialogPreference
        // Without a bound seek bar, nothing is saved.
        val size = seekBar?.progress ?: return
        if (positiveResult && logo.callChangeListener(size.toFloat())) {
            logo.setLogoSize(size.toFloat())
            logo.summary = getString(R.string.logo_size_summary, size)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(key: String) = LogoSizePreferenceDialog().apply { arguments = Bundle().apply { putString(ARG_KEY, key) } }
    }
}
