package app.helpers

import android.content.res.Resources
import kotlin.math.max
import kotlin.math.min

/**
 * The device screen's shape, read from the system display metrics.
 */
object ScreenHelper {

    /** scale is the screen's long side over its short side, e.g. 1920x1080 gives 1.777. */
    class Metrics(val scale: Float)

    @JvmStatic
    fun metrics(): Metrics {
        val displayMetrics = Resources.getSystem().displayMetrics
        val longSide = max(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val shortSide = min(displayMetrics.widthPixels, displayMetrics.heightPixels)
        return Metrics(longSide.toFloat() / shortSide)
    }
}
