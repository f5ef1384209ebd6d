/*
 * Describes an audio clip on the timeline: its source, trim window, placement, volume and loop
 * setting.
 */
package app.editor.timeline

import android.net.Uri
import java.util.UUID

/**
 * Unless given, the trim end and playlist duration both equal the full original duration.
 */
data class AudioTimelineItem(
    override val id: String = UUID.randomUUID().toString(),
    val uri: Uri,
    val path: String,
    override val text: String,
    override var startPosInPlaylist: Long,
    var trimStartTime: Long = 0,
    val originalDuration: Long,
    var trimEndTime: Long = originalDuration,
    override var durationInPlaylist: Long = originalDuration,
    var volume: Float = 1f,
    var loop: Boolean = false,
) : TimelineItem(id, text, startPosInPlaylist, durationInPlaylist)
