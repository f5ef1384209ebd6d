package media

import android.graphics.Color

/** The colours the text tool offers, led by the default white. */
object ColorPalette {
    @JvmStatic
    fun colors(): List<Int> = listOf(
        Color.WHITE,
        Color.BLACK,
        Color.GRAY,
        Color.RED,
        0xFFFF6F3C.toInt(),
        Color.YELLOW,
        Color.GREEN,
        Color.CYAN,
        Color.BLUE,
        0xFF8E44AD.toInt(),
        Color.MAGENTA,
    )
}
