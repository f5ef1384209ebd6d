package com.dralatia.videoeditor.screenrecorder.videoeditor.export

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import app.editor.timeline.VisualItem
import com.xiaopo.flying.sticker.Sticker
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import utils.AppViewUtils

/**
 * Draws the output frames of an edit: the background picture scaled to cover the frame (black
 * without one), over it the clip's picture, its crop fitted in the middle, and over that the texts
 * and pictures whose range holds the playlist time.
 */
class FrameComposer(private val context: Context, private val request: ExportRequest, val width: Int, val height: Int) {
    private val frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    private val canvas = Canvas(frame)
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val background = request.background?.let { BitmapFactory.decodeFile(it) }
    private val stickers = request.overlays.mapNotNull { item -> AppViewUtils.createSticker(context, item)?.let { item to it } }

    /** The frame for the clip's picture at playlistMs, as ARGB pixels row by row. */
    fun compose(picture: Bitmap, cropRect: RectF?, playlistMs: Long): IntArray {
        canvas.drawColor(Color.BLACK)
        background?.let { canvas.drawBitmap(it, null, cover(it.width, it.height), paint) }
        val crop = cropRect?.let {
            Rect(
                (it.left * picture.width).roundToInt(),
                (it.top * picture.height).roundToInt(),
                (it.right * picture.width).roundToInt(),
                (it.bottom * picture.height).roundToInt(),
            )
        } ?: Rect(0, 0, picture.width, picture.height)
        canvas.drawBitmap(picture, crop, fit(crop.width(), crop.height()), paint)
        for ((item, sticker) in stickers) {
            if (playlistMs in item.startPosInPlaylist..item.startPosInPlaylist + item.durationInPlaylist) {
                sticker.setMatrix(place(item, sticker))
                sticker.draw(canvas)
            }
        }
        val pixels = IntArray(width * height)
        frame.getPixels(pixels, 0, width, 0, 0, width, height)
        return pixels
    }

    /**
     * Where the element goes on the frame: where the user left it on the preview, scaled from the
     * preview's size to the frame's, or centred at half the frame's size as the preview places a
     * new one.
     */
    private fun place(item: VisualItem, sticker: Sticker): Matrix {
        val placed = item.matrix
        if (placed != null && item.parentWidth > 0 && item.parentHeight > 0) {
            return Matrix(placed).apply { postScale(width / item.parentWidth, height / item.parentHeight) }
        }
        val scale = min(width / sticker.width.toFloat(), height / sticker.height.toFloat()) / 2
        return Matrix().apply {
            postTranslate((width - sticker.width) / 2f, (height - sticker.height) / 2f)
            postScale(scale, scale, width / 2f, height / 2f)
        }
    }

    /** A picture of w x h scaled to fit the frame, centred. */
    private fun fit(w: Int, h: Int): RectF = centred(w, h, min(width / w.toFloat(), height / h.toFloat()))

    /** A picture of w x h scaled to cover the frame, centred. */
    private fun cover(w: Int, h: Int): RectF = centred(w, h, max(width / w.toFloat(), height / h.toFloat()))

    private fun centred(w: Int, h: Int, scale: Float): RectF {
        val left = (width - w * scale) / 2
        val top = (height - h * scale) / 2
        return RectF(left, top, left + w * scale, top + h * scale)
    }
}
