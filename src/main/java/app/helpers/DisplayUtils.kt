package app.helpers

import android.content.Context
import kotlin.math.roundToInt

/** Screen measures. */
object DisplayUtils {
    /** dp in pixels on the context's screen, rounded. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
