package logging

import android.util.Log

/** The app's debug log. A message with arguments is formatted with String.format. */
object AppLogger {
    private const val TAG = "AppLogger"

    @JvmStatic
    fun log(message: String, vararg args: Any?) {
        Log.d(TAG, if (args.isEmpty()) message else String.format(message, *args))
    }
}
