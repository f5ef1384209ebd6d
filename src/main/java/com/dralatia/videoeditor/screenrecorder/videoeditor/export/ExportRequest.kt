package com.dralatia.videoeditor.screenrecorder.videoeditor.export

import app.audio.VideoItem
import app.editor.timeline.AudioTimelineItem
import app.editor.timeline.VisualItem

/**
 * What an export writes: the clips one after another, each from its startTime to its endTime, as
 * a GIF or as an MP4. height is the output height of a GIF, or the shorter side of an MP4's
 * frame ("720p"); frameRate and bitsPerPixel set the MP4's frame rate and bit rate. The edits:
 * speed plays the clips faster or slower; ratioWidth:ratioHeight is the frame's shape (0:0 keeps
 * the first clip's), in which each clip's picture (its cropRect) is fitted over the background
 * picture (black without one); the overlays are drawn over the frames while the playlist time is in
 * their range; the audio items are mixed into the clips' sound, which plays at videoVolume.
 */
class ExportRequest(
    val clips: List<VideoItem>,
    val gif: Boolean,
    val height: Int,
    val frameRate: Int,
    val bitsPerPixel: Float,
    val speed: Float = 1f,
    val ratioWidth: Int = 0,
    val ratioHeight: Int = 0,
    val background: String? = null,
    val overlays: List<VisualItem> = emptyList(),
    val audio: List<AudioTimelineItem> = emptyList(),
    val videoVolume: Float = 1f,
) {
    /** The output's length in milliseconds. */
    val durationMs: Long
        get() = (clips.sumOf { it.endTime - it.startTime } / speed).toLong()

    /** Whether frames are drawn anew rather than only scaled: a crop, a set shape or overlays. */
    val composed: Boolean
        get() = ratioWidth > 0 || overlays.isNotEmpty() || clips.any { it.cropRect != null }

    /** Whether the sound is mixed anew rather than copied. */
    val mixed: Boolean
        get() = speed != 1f || audio.isNotEmpty() || videoVolume != 1f

    /**
     * The output frame for a first clip of sourceWidth x sourceHeight: of the set shape or the
     * clip's, with its shorter side at size, both sides even.
     */
    fun frameSize(sourceWidth: Int, sourceHeight: Int, size: Int): Pair<Int, Int> {
        val width = if (ratioWidth > 0) ratioWidth else sourceWidth
        val height = if (ratioWidth > 0) ratioHeight else sourceHeight
        val scale = size.toFloat() / minOf(width, height)
        return even(width * scale) to even(height * scale)
    }

    private fun even(value: Float): Int = Math.round(value / 2) * 2
}
