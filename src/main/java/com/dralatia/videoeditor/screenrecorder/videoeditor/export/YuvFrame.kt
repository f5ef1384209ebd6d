/*
 * Converts YUV 4:2:0 frames between a decoder's padded layout, tight I420 or NV12 buffers, and
 * ARGB pixels. of() reads the layout from a decoder's MediaFormat, and scale() and toArgb() read a
 * source buffer in that layout. fromArgb() needs no layout and writes a tight frame of the size it
 * is given. Both directions use BT.601 limited-range integer coefficients scaled by 256.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor.export

import android.media.MediaCodecInfo
import android.media.MediaFormat

/**
 * The layout of a decoder's YUV 4:2:0 frame: its size, the row stride and the rows a plane spans,
 * and whether the chroma is planar (U plane, then V plane) or semi-planar (interleaved U and V).
 */
class YuvFrame(
    val width: Int,
    val height: Int,
    private val stride: Int,
    private val sliceHeight: Int,
    private val planar: Boolean,
) {
    /**
     * Scales the frame to width by height (nearest sample) into a tight frame, planar (I420) or
     * semi-planar (NV12).
     */
    fun scale(src: ByteArray, outWidth: Int, outHeight: Int, outPlanar: Boolean): ByteArray {
        // A tight 4:2:0 frame is the luma plane followed by two quarter-size chroma planes, so 1.5
        // bytes per pixel: 1280x720 gives 921600 luma bytes and 1382400 in all.
        val lumaSize = outWidth * outHeight
        val out = ByteArray(lumaSize * 3 / 2)
        for (y in 0 until outHeight) {
            // Each output row copies the source row at the scaled position, rounded down, and
            // stride skips any row padding; when 1080 rows are scaled to 720, output row 719 reads
            // source row 719*1080/720 = 1078.
            val row = (y * height / outHeight) * stride
            for (x in 0 until outWidth) {
                out[y * outWidth + x] = src[row + x * width / outWidth]
            }
        }
        // Chroma begins after sliceHeight rows of stride bytes, and sliceHeight can be larger than
        // height when the decoder pads the luma plane.
        val chromaStart = stride * sliceHeight
        val chromaWidth = outWidth / 2
        val chromaHeight = outHeight / 2
        for (y in 0 until chromaHeight) {
            // Chroma positions are scaled the same way on the half-size planes, so each output
            // chroma sample copies one source sample without averaging.
            val sy = y * (height / 2) / chromaHeight
            for (x in 0 until chromaWidth) {
                val sx = x * (width / 2) / chromaWidth
                val u: Byte
                val v: Byte
                if (planar) {
                    // In a planar source the U rows are stride/2 bytes, and the V plane follows
                    // one whole U plane of (stride/2)*(sliceHeight/2) bytes.
                    val uStart = chromaStart + sy * (stride / 2) + sx
                    u = src[uStart]
                    v = src[uStart + (stride / 2) * (sliceHeight / 2)]
                } else {
                    val at = chromaStart + sy * stride + sx * 2
                    u = src[at]
                    v = src[at + 1]
                }
                // I420 output stores all U samples, then all V samples a quarter luma size later;
                // NV12 output interleaves U and V in rows of outWidth bytes.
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

    /** The frame as ARGB pixels, row by row (BT.601 limited range). */
    fun toArgb(src: ByteArray): IntArray {
        val pixels = IntArray(width * height)
        val chromaStart = stride * sliceHeight
        for (y in 0 until height) {
            for (x in 0 until width) {
                // Kotlin bytes are signed, so masking with 0xFF gives 0..255 before the
                // limited-range black level of 16 is removed.
                val luma = (src[y * stride + x].toInt() and 0xFF) - 16
                val u: Int
                val v: Int
                if (planar) {
                    val at = chromaStart + (y / 2) * (stride / 2) + x / 2
                    u = src[at].toInt() and 0xFF
                    v = src[at + (stride / 2) * (sliceHeight / 2)].toInt() and 0xFF
                } else {
                    val at = chromaStart + (y / 2) * stride + (x / 2) * 2
                    u = src[at].toInt() and 0xFF
                    v = src[at + 1].toInt() and 0xFF
                }
                // Rounded fixed-point BT.601: luma 235 with neutral chroma 128 gives c = 298*219 =
                // 65262, and each channel is (65262+128) shr 8 = 255, which is white.
                val c = 298 * luma
                val d = u - 128
                val e = v - 128
                pixels[y * width + x] = (0xFF shl 24) or
                    (clip((c + 409 * e + 128) shr 8) shl 16) or
                    (clip((c - 100 * d - 208 * e + 128) shr 8) shl 8) or
                    clip((c + 516 * d + 128) shr 8)
            }
        }
        return pixels
    }

    companion object {
        private fun clip(value: Int): Int = value.coerceIn(0, 255)

        /** ARGB pixels as a tight YUV 4:2:0 frame, planar (I420) or semi-planar (NV12). */
        fun fromArgb(pixels: IntArray, width: Int, height: Int, planar: Boolean): ByteArray {
            val lumaSize = width * height
            val out = ByteArray(lumaSize * 3 / 2)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    val p = pixels[y * width + x]
                    val r = p shr 16 and 0xFF
                    val g = p shr 8 and 0xFF
                    val b = p and 0xFF
                    // White (255,255,255) gives (220*255+128) shr 8 = 219, plus 16 = 235, the same
                    // value that toArgb maps back to 255.
                    out[y * width + x] = ((66 * r + 129 * g + 25 * b + 128 shr 8) + 16).toByte()
                    // Chroma comes only from the top-left pixel of each 2x2 block; the other three
                    // pixels are not averaged in.
                    if (y % 2 == 0 && x % 2 == 0) {
                        val u = ((-38 * r - 74 * g + 112 * b + 128 shr 8) + 128).toByte()
                        val v = ((112 * r - 94 * g - 18 * b + 128 shr 8) + 128).toByte()
                        val at = (y / 2) * (width / 2) + x / 2
                        if (planar) {
                            out[lumaSize + at] = u
                            out[lumaSize + lumaSize / 4 + at] = v
                        } else {
                            out[lumaSize + at * 2] = u
                            out[lumaSize + at * 2 + 1] = v
                        }
                    }
                }
            }
            return out
        }

        /** The frame layout a decoder reports; a format without stride or colour is tight NV12. */
        fun of(format: MediaFormat): YuvFrame {
            val width = format.getInteger(MediaFormat.KEY_WIDTH)
            val height = format.getInteger(MediaFormat.KEY_HEIGHT)
            // Missing stride and slice height fall back to width and height, meaning no padding.
            // The frame counts as planar only for COLOR_FormatYUV420Planar, so a missing colour
            // format (0) or any other value is read as semi-planar.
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
