package com.dralatia.videoeditor.screenrecorder.videoeditor.export

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import java.io.File
import java.io.IOException
import kotlin.math.roundToInt

/**
 * Writes a GIF from the clips: a frame every FRAME_MS of each clip's range, read with
 * MediaMetadataRetriever and scaled to the chosen height.
 */
class GifExporter(private val context: Context, private val request: ExportRequest) {

    /** Writes the GIF to output, reporting progress in percent. Returns the frames written. */
    fun export(output: File, onProgress: (Int) -> Unit): Int {
        var writer: GifWriter? = null
        var frames = 0
        var doneMs = 0L
        output.outputStream().buffered().use { out ->
            for (clip in request.clips) {
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(context, clip.uri)
                    var timeMs = clip.startTime
                    while (timeMs < clip.endTime) {
                        val frame = retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST)
                        if (frame != null) {
                            val height = request.height
                            val width = (frame.width * height.toFloat() / frame.height).roundToInt()
                            val gif = writer ?: GifWriter(out, width, height, FRAME_MS).also { writer = it }
                            val scaled = Bitmap.createScaledBitmap(frame, width, height, true)
                            val pixels = IntArray(width * height)
                            scaled.getPixels(pixels, 0, width, 0, 0, width, height)
                            gif.addFrame(pixels)
                            frames++
                        }
                        onProgress(((doneMs + timeMs - clip.startTime) * 100 / request.durationMs).toInt())
                        timeMs += FRAME_MS
                    }
                } finally {
                    retriever.release()
                }
                doneMs += clip.endTime - clip.startTime
            }
            (writer ?: throw IOException("No frame could be read")).finish()
        }
        onProgress(100)
        return frames
    }

    companion object {
        /** The time between two frames of the GIF, in milliseconds. */
        const val FRAME_MS = 100
    }
}
