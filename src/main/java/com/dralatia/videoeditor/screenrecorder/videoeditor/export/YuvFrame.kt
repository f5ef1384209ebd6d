package com.dralatia.videoeditor.screenrecorder.videoeditor.export

import android.media.MediaCodecInfo
import android.media.MediaFormat

/**
 * The layout of a decoder's YUV 4:2:0 frame: its size, the row stride and the rows a plane spans,
 * and whether the chroma is planar (U plane, then V plane) or semi-planar (interleaved U and V).
 */
class YuvFrame(
    private val width: Int,
    private val height: Int,
    private val stride: Int,
    private val sliceHeight: Int,
    private val planar: Boolean,
) {
    /**
     * Scales the frame to width by height (nearest sample) into a tight frame, planar (I420) or
     * semi-planar (NV12).
     */
    fun scale(src: ByteArray, outWidth: Int, outHeight: Int, outPlanar: Boolean): ByteArray {
        val lumaSize = outWidth * outHeight
        val out = ByteArray(lumaSize * 3 / 2)
        for (y in 0 until outHeight) {
            val row = (y * height / outHeight) * stride
            for (x in 0 until outWidth) {
                out[y * outWidth + x] = src[row + x * width / outWidth]
            }
        }
        val chromaStart = stride * sliceHeight
        val chromaWidth = outWidth / 2
        val chromaHeight = outHeight / 2
        for (y in 0 until chromaHeight) {
            val sy = y * (height / 2) / chromaHeight
            for (x in 0 until chromaWidth) {
                val sx = x * (width / 2) / chromaWidth
                val u: Byte
                val v: Byte
                if (planar) {
                    val uStart = chromaStart + sy * (stride / 2) + sx
                    u = src[uStart]
                    v = src[uStart + (stride / 2) * (sliceHeight / 2)]
                } else {
                    val at = chromaStart + sy * stride + sx * 2
                    u = src[at]
                    v = src[at + 1]
                }
                if (outPlanar) {
                    out[lumaSize + y * chromaWidth + x] = u
                    out[lumaSize + lumaSize / 4 + y * chromaWidth + x] = v
                } else {
                    out[lumaSize + y * outWidth + x * 2] = u
                    out[lumaSize + y * outWidth + x * 2 + 1] = v
                }
            }
        }
        return out
    }

    companion object {
        /** The frame layout a decoder reports; a format without stride or colour is tight NV12. */
        fun of(format: MediaFormat): YuvFrame {
            val width = format.getInteger(MediaFormat.KEY_WIDTH)
            val height = format.getInteger(MediaFormat.KEY_HEIGHT)
            fun value(key: String, default: Int) = if (format.containsKey(key)) format.getInteger(key) else default
            return YuvFrame(
                width,
                height,
                value(MediaFormat.KEY_STRIDE, width),
                value(MediaFormat.KEY_SLICE_HEIGHT, height),
                value(MediaFormat.KEY_COLOR_FORMAT, 0) == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar,
            )
        }
    }
}
