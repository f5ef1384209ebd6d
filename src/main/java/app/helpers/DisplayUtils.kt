package app.helpers

import android.content.Context
import kotlin.math.roundToInt

/** Screen measures. */
object DisplayUtils {
    /** dp in pixels on the context's screen, rounded. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    /** The width of the context's screen in pixels. */
    @JvmStatic
    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
