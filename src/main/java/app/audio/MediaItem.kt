package app.audio

import android.net.Uri

/**
 * uri and bucket are open so subclasses can redeclare them.
 */
abstract class MediaItem (open val uri: Uri, private val path: String, open val bucket: String?, private val name: String)
