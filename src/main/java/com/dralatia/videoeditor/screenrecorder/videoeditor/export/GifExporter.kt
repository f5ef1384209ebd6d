package com.dralatia.videoeditor.screenrecorder.videoeditor.export

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import java.io.File
import java.io.IOException
import kotlin.math.roundToInt

/**
 * Writes a GIF from the clips: a frame every FRAME_MS of the output, read with
 * MediaMetadataRetriever from each clip's range (further apart at a higher speed) and scaled to the
 * chosen height, or drawn by the FrameComposer for an edit that crops, shapes or draws over them.
 */
class GifExporter(private val context: Context, private val request: ExportRequest) {

    /** Writes the GIF to output, reporting progress in percent. Returns the frames written. */
    fun export(output: File, onProgress: (Int) -> Unit): Int {
        var writer: GifWriter? = null
        var composer: FrameComposer? = null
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
                            var width = writer?.width ?: (frame.width * height.toFloat() / frame.height).roundToInt()
                            if (request.composed && composer == null) {
                                width = (request.frameSize(frame.width, frame.height, height).let { it.first * height / it.second })
                                composer = FrameComposer(context, request, width, height)
                            }
                            val gif = writer ?: GifWriter(out, composer?.width ?: width, height, FRAME_MS).also { writer = it }
                            val pixels = composer?.compose(frame, clip.cropRect, doneMs + timeMs - clip.startTime) ?: run {
                                val scaled = Bitmap.createScaledBitmap(frame, width, height, true)
                                IntArray(width * height).also { scaled.getPixels(it, 0, width, 0, 0, width, height) }
                            }
                            gif.addFrame(pixels)
                            frames++
                        }
                        onProgress(((doneMs + timeMs - clip.startTime) * 100 / request.durationMs / request.speed).toInt())
                        timeMs += (FRAME_MS * request.speed).roundToInt().coerceAtLeast(1)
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
