package com.dralatia.videoeditor.screenrecorder.videoeditor.export

import app.audio.VideoItem

/**
 * What an export writes: the clips one after another, each from its startTime to its endTime, as
 * a GIF or as an MP4. height is the output height of a GIF, or the shorter side of an MP4's
 * frame ("720p"); frameRate and bitsPerPixel set the MP4's frame rate and bit rate.
 */
class ExportRequest(
    val clips: List<VideoItem>,
    val gif: Boolean,
    val height: Int,
    val frameRate: Int,
    val bitsPerPixel: Float,
) {
    /** The output's length in milliseconds. */
    val durationMs: Long
        get() = clips.sumOf { it.endTime - it.startTime }
}
