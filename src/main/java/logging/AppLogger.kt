/*
 * Every call logs under the one tag AppLogger at a fixed level: log and d at debug, info at info,
 * warn at warning, and both error overloads at error.
 */
package logging

import android.util.Log

/** The app's debug log. A message with arguments is formatted with String.format. */
object AppLogger {
    private const val TAG = "AppLogger"

    @JvmStatic
    fun log(message: String, vararg args: Any?) {
        Log.d(TAG, format(message, args))
    }

    @JvmStatic
    fun info(message: String, vararg args: Any?) {
        Log.i(TAG, format(message, args))
    }

    @JvmStatic
    fun warn(message: String, vararg args: Any?) {
        Log.w(TAG, format(message, args))
    }

    @JvmStatic
    fun error(message: String, vararg args: Any?) {
        Log.e(TAG, format(message, args))
    }

    @JvmStatic
    fun error(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }

    @JvmStatic
    fun d(throwable: Throwable) {
        Log.d(TAG, throwable.message, throwable)
    }

    /**
     * With no arguments the message is logged unchanged, so "100%" prints as is; with arguments,
     * "%d%%" and 5 give "5%".
     */
    private fun format(message: String, args: Array<out Any?>): String =
        if (args.isEmpty()) message else String.format(message, *args)
}
