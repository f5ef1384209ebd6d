package app.audio

import android.net.Uri
import app.data.Counter

/**
 * uri and bucket are open so subclasses can redeclare them. A media item is a row of the video
 * gallery list too, where Counter's value 0 marks a video (1 a corrupted one). date is set on items
 * of the trash: when the system deletes them for good, in milliseconds.
 */
abstract class MediaItem (open val uri: Uri, private val path: String, open val bucket: String?, private val name: String) : Counter(0) {
    var date: Long? = null
}
