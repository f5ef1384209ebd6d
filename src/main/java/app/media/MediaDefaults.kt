package app.media

import android.graphics.Color

object MediaDefaults {
    /** The colour new text starts with. */
    @JvmStatic
    fun defaultColor(): Int = Color.WHITE
}
