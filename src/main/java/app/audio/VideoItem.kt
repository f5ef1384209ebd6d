package app.audio

import android.graphics.RectF
import android.net.Uri
import app.editor.timeline.BackgroundItem
import java.io.File

/**
 * A video clip in the editor. startTime and endTime are the trimmed range in milliseconds; a new
 * item covers the whole video.
 */
class VideoItem(
    override val uri: Uri,
    /** The video's file; a rename moves it. */
    var path: String,
    override val bucket: String?,
    val name: String,
    val duration: Long,
) : MediaItem(uri, path, bucket, name) {

    var startTime: Long = 0L
    var endTime: Long = duration

    /** The item's place in the picker's selection, from 1; 0 when it is not selected. */
    var badgeNumber: Int = 0

    var title: String = name

    /** The video's file name with its extension, as shown in the gallery. */
    var fileName: String = File(path).name

    /** Whether the video is checked in the gallery's selection mode. */
    var isSelected: Boolean = false

    val filePath: String
        get() = path

    /** The file's size in bytes; 0 when it cannot be read. */
    val fileSize: Long
        get() = File(path).length()

    /** When the file was last written, in seconds since the epoch. */
    val dateAdded: Long
        get() = File(path).lastModified() / 1000

    /** The frame height in pixels, or -1 while the metadata is not read. */
    val height: Int
        get() = metadata?.height ?: -1

    /** Index of the applied crop ratio in the ratio presets; 0 is free crop. */
    var ratioIndex: Int = 0

    /** The part of the frame that is kept, as fractions of its width and height; null keeps all. */
    var cropRect: RectF? = null

    /** The turn of the frame in degrees, 0 as recorded, negative counterclockwise. */
    var rotation: Int = 0

    /** The picture behind a cropped clip; null until a crop gives it one. */
    var background: BackgroundItem? = null

    /** The frame's width and height in pixels, 0 while the metadata is not read. */
    val width: Int
        get() = metadata?.width ?: 0

    /** The video's frame size and rotation, read once when the item is picked. */
    private var metadata: VideoMetadata? = null

    fun hasMetadata(): Boolean = metadata != null

    fun setMetadata(metadata: VideoMetadata) {
        this.metadata = metadata
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoItem) return false
        return uri == other.uri && path == other.path && startTime == other.startTime && endTime == other.endTime
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "VideoItem(uri=$uri, path=$path, name=$name, duration=$duration, startTime=$startTime, endTime=$endTime)"
    }
}
