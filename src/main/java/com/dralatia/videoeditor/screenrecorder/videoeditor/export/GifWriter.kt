package com.dralatia.videoeditor.screenrecorder.videoeditor.export

import java.io.OutputStream

/**
 * Writes an animated GIF (GIF89a) that loops forever: every frame has the full size and a fixed
 * delay, and its colours are mapped to one palette of 6 red, 7 green and 6 blue levels. The frame
 * data is LZW-coded as the GIF format requires.
 */
class GifWriter(
    private val out: OutputStream,
    val width: Int,
    private val height: Int,
    private val delayMs: Int,
) {
    init {
        out.write("GIF89a".toByteArray())
        writeShort(width)
        writeShort(height)
        // A global colour table of 256 entries, 8 bits a colour.
        out.write(0xF7)
        out.write(0)
        out.write(0)
        for (index in 0 until PALETTE_SIZE) {
            if (index < RED_LEVELS * GREEN_LEVELS * BLUE_LEVELS) {
                out.write(index / (GREEN_LEVELS * BLUE_LEVELS) * 255 / (RED_LEVELS - 1))
                out.write(index / BLUE_LEVELS % GREEN_LEVELS * 255 / (GREEN_LEVELS - 1))
                out.write(index % BLUE_LEVELS * 255 / (BLUE_LEVELS - 1))
            } else {
                out.write(ByteArray(3))
            }
        }
        // The NETSCAPE2.0 application extension: repeat forever.
        out.write(byteArrayOf(0x21, 0xFF.toByte(), 11))
        out.write("NETSCAPE2.0".toByteArray())
        out.write(byteArrayOf(3, 1, 0, 0, 0))
    }

    /** Adds a frame of width x height ARGB pixels, row by row. */
    fun addFrame(pixels: IntArray) {
        // Graphic control extension: the frame's delay in hundredths of a second.
        out.write(byteArrayOf(0x21, 0xF9.toByte(), 4, 0))
        writeShort(delayMs / 10)
        out.write(byteArrayOf(0, 0))
        // Image descriptor: the whole canvas, no local colour table.
        out.write(0x2C)
        writeShort(0)
        writeShort(0)
        writeShort(width)
        writeShort(height)
        out.write(0)
        out.write(CODE_SIZE)
        LzwCoder(out).write(ByteArray(pixels.size) { paletteIndex(pixels[it]).toByte() })
    }

    /** Ends the file. */
    fun finish() {
        out.write(0x3B)
        out.flush()
    }

    private fun paletteIndex(argb: Int): Int {
        val r = ((argb shr 16 and 0xFF) * (RED_LEVELS - 1) + 127) / 255
        val g = ((argb shr 8 and 0xFF) * (GREEN_LEVELS - 1) + 127) / 255
        val b = ((argb and 0xFF) * (BLUE_LEVELS - 1) + 127) / 255
        return (r * GREEN_LEVELS + g) * BLUE_LEVELS + b
    }

    private fun writeShort(value: Int) {
        out.write(value and 0xFF)
        out.write(value shr 8 and 0xFF)
    }

    /** LZW coding of 8-bit indexes with codes of 9 to 12 bits, packed into blocks of 255 bytes. */
    private class LzwCoder(private val out: OutputStream) {
        private val table = HashMap<Int, Int>()
        private var codeBits = CODE_SIZE + 1
        private var maxCode = (1 shl codeBits) - 1
        private var nextCode = END_CODE + 1
        private var bits = 0L
        private var bitCount = 0
        private val block = ByteArray(255)
        private var blockSize = 0

        fun write(indexes: ByteArray) {
            clear()
            var prefix = indexes[0].toInt() and 0xFF
            for (i in 1 until indexes.size) {
                val next = indexes[i].toInt() and 0xFF
                val key = prefix shl 8 or next
                val code = table[key]
                if (code != null) {
                    prefix = code
                    continue
                }
                output(prefix)
                prefix = next
                if (nextCode < MAX_CODES) {
                    table[key] = nextCode++
                } else {
                    clear()
                }
            }
            output(prefix)
            output(END_CODE)
            if (bitCount > 0) addByte(bits.toInt())
            flushBlock()
            out.write(0)
        }

        private fun clear() {
            table.clear()
            nextCode = END_CODE + 1
            output(CLEAR_CODE)
            codeBits = CODE_SIZE + 1
            maxCode = (1 shl codeBits) - 1
        }

        private fun output(code: Int) {
            bits = bits or (code.toLong() shl bitCount)
            bitCount += codeBits
            while (bitCount >= 8) {
                addByte(bits.toInt())
                bits = bits ushr 8
                bitCount -= 8
            }
            // The reader widens its codes once the table outgrows them; the writer follows.
            if (nextCode > maxCode && codeBits < MAX_BITS) {
                codeBits++
                maxCode = if (codeBits == MAX_BITS) MAX_CODES else (1 shl codeBits) - 1
            }
        }

        private fun addByte(value: Int) {
            block[blockSize++] = value.toByte()
            if (blockSize == block.size) flushBlock()
        }

        private fun flushBlock() {
            if (blockSize == 0) return
            out.write(blockSize)
            out.write(block, 0, blockSize)
            blockSize = 0
        }
    }

    companion object {
        private const val RED_LEVELS = 6
        private const val GREEN_LEVELS = 7
        private const val BLUE_LEVELS = 6
        private const val PALETTE_SIZE = 256
        private const val CODE_SIZE = 8
        private const val CLEAR_CODE = 1 shl CODE_SIZE
        private const val END_CODE = CLEAR_CODE + 1
        private const val MAX_BITS = 12
        private const val MAX_CODES = 1 shl MAX_BITS
    }
}
