package app.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import app.audio.VideoItem
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp
import java.util.Locale
import kotlin.random.Random
import preferences.PreferenceManager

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

    /**
     * Reads the video behind a content or file uri: its display name and its duration. Returns null
     * when the uri cannot be read as a video.
     */
    @JvmStatic
    fun videoItemFromUri(context: Context, uri: Uri): VideoItem? {
        val name = displayName(context, uri)
        val retriever = MediaMetadataRetriever()
        val duration = try {
            retriever.setDataSource(context, uri)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
        } catch (e: RuntimeException) {
            null
        } finally {
            retriever.release()
        } ?: return null
        val path = if (uri.scheme == "file") uri.path ?: uri.toString() else uri.toString()
        return VideoItem(uri, path, null, name, duration)
    }

    /** The file name that the uri's provider gives, or the uri's last segment when it gives none. */
    @JvmStatic
    fun displayName(context: Context, uri: Uri): String {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0)
            }
        }
        return uri.lastPathSegment ?: uri.toString()
    }

    /** The locale the app's texts are shown in: the language chosen on the languages screen, if any. */
    @JvmStatic
    fun getAppLocale(): Locale = PreferenceManager(f2bRecorderApp.getInstance()).getString(R.string.pref_language, null)
        ?.let { Locale.forLanguageTag(it) } ?: Locale.getDefault()

    /** A random whole percent, 0 to 99: an ad network is tried first when this is below its share. */
    @JvmStatic
    fun getRandomPercent(): Int = Random.nextInt(100)

    /** Whether the device has a connected network. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    /**
     * Lets the user send a report of a failed recording by mail: the device, the Android version
     * and the app's settings, which the recording used.
     */
    @JvmStatic
    fun sendErrorReport(activity: Activity, preferenceManager: PreferenceManager) {
        val report = buildString {
            append("Device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL).append('\n')
            append("Android: ").append(Build.VERSION.RELEASE).append(" (API ").append(Build.VERSION.SDK_INT).append(")\n")
            preferenceManager.sharedPreferences.all.toSortedMap().forEach { (key, value) ->
                append(key).append(": ").append(value).append('\n')
            }
        }
        val intent = Intent(Intent.ACTION_SEND)
            .setType("message/rfc822")
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.error_report_subject))
            .putExtra(Intent.EXTRA_TEXT, report)
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.report_error)))
    }
}
