package app.helpers

import java.util.Locale

object AppUtils {

    /** Formats milliseconds as m:ss, or h:mm:ss from one hour on. */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val totalSeconds = millis / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%d:%02d", minutes, seconds)
        }
    }

    /** Formats milliseconds as m:ss.t, for example 83450 as "1:23.4". */
    @JvmStatic
    fun formatDurationWithTenths(millis: Long): String {
        val totalSeconds = millis / 1000
        val tenths = (millis % 1000) / 100
        return String.format(Locale.US, "%d:%02d.%d", totalSeconds / 60, totalSeconds % 60, tenths)
    }
}
