/*
 * Turns one buffer of PGS bitmap-subtitle data into bitmap cues. decode inflates the input if it
 * is zlib-compressed, then walks it segment by segment. parseSegment hands each segment to a
 * shared PgsState, which collects the palette, the composition geometry and the run-length object
 * data. An end segment makes the state build a Cue and reset. All cues found are returned together
 * in a NorviLix, so they are shown at once whatever the playback time.
 */
package norvilix;

import android.graphics.Bitmap;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

/**
 * Decodes PGS subtitle buffers.
 */
@Deprecated
public final class PgsDecoder extends SimpleSubtitleDecoder {

    private final ParsableByteArray inputBuffer;
    private final ParsableByteArray outputBuffer;
    /**
     * Carries partial display-set data between segments; decode clears it first, so nothing
     * carries over from one buffer to the next.
     */
    private final PgsState state;

    private Inflater inflater;

    public PgsDecoder() {
        super("PgsDecoder");
        inputBuffer = new ParsableByteArray();
        outputBuffer = new ParsableByteArray();
        state = new PgsState();
    }

    /**
     * A leading 0x78 byte is taken as the start of a zlib stream. On empty input, any other first
     * byte, or a failed inflate, the buffer is left unchanged. The Inflater is created on first
     * use and then reused.
     */
    private void inflateBuffer(ParsableByteArray buffer) {
        if (buffer.bytesLeft() <= 0 || buffer.peekUnsignedByte() != 0x78) {
            // No compressed data.
            return;
        }
        if (inflater == null) {
            inflater = new Inflater();
        }
        if (Util.inflate(buffer, outputBuffer, inflater)) {
            buffer.reset(outputBuffer.getData(), outputBuffer.limit());
        }
    }

    /**
     * Reads a type byte and a 16-bit big-endian length. A length running past the limit jumps to
     * the end and returns null, which ends decode's loop. Otherwise the position is always forced
     * to segmentEnd, so a handler that reads less or returns early still leaves the buffer at the
     * next header. Example: length 12 at position 0 gives segmentEnd 15.
     */
    private static Cue
    parseSegment(ParsableByteArray buffer, PgsState state) {
        int limit = buffer.limit();
        int segmentType = buffer.readUnsignedByte();
        int segmentDataLength = buffer.readUnsignedShort();
        int segmentEnd = buffer.getPosition() + segmentDataLength;
        Cue cue = null;
        if (segmentEnd > limit) {
            buffer.setPosition(limit);
            return null;
        }
        switch (segmentType) {
            case 0x14:
                state.readPaletteData(buffer, segmentDataLength);
                break;
            case 0x15:
                state.appendObjectData(buffer, segmentDataLength);
                break;
            case 0x16:
                state.readPresentationComposition(buffer, segmentDataLength);
                break;
            case 0x80:
                cue = state.buildBitmap();
                state.reset();
                break;
            default:
                break;
        }
        buffer.setPosition(segmentEnd);
        return cue;
    }

    @Override
    protected Subtitle decode(byte[] data, int size, boolean reset) {
        inputBuffer.reset(data, size);
        inflateBuffer(inputBuffer);
        state.reset();
        ArrayList<Cue> tempSubtitles = new ArrayList<Cue>();
        while (inputBuffer.bytesLeft() >= 3) {
            Cue currentSubtitle = parseSegment(inputBuffer, state);
            if (currentSubtitle != null) {
                tempSubtitles.add(currentSubtitle);
            }
        }
        return new NorviLix(Collections.unmodifiableList(tempSubtitles));
    }

    private static final class PgsState {

        /**
         * Object run-length bytes gathered across fragments: limit is the expected total and
         * position is how many have arrived.
         */
        private final ParsableByteArray objectData;
        private final int[] palette;

        private int objectWidth;
        private int objectHeight;
        private boolean hasPalette;

        private int videoWidth;
        private int videoHeight;

        private int left;
        private int top;

        public PgsState() {
            objectData = new ParsableByteArray();
            palette = new int[256]; // Support all possible 8-bit indices.
        }

        /**
         * The top bit of the fourth byte marks a first fragment, which adds a 24-bit total length
         * that counts the two size fields. Example: total 1004 reserves 1000 bytes. Later
         * fragments append at the position, bytes beyond the reservation are dropped, and a
         * fragment with nothing reserved is ignored.
         */
        private void appendObjectData(ParsableByteArray buffer, int segmentDataLength) {
            if (segmentDataLength < 4) {
                return;
            }
            buffer.skipBytes(3); // Skip object_id and version_number.
            boolean isBaseFragment = (buffer.readUnsignedByte() & 0x80) != 0;
            segmentDataLength -= 4;
            if (isBaseFragment) {
                if (segmentDataLength < 7) {
                    return;
                }
                int totalObjectDataLength = buffer.readUnsignedInt24();
                if (totalObjectDataLength < 4) {
                    return;
                }
                objectWidth = buffer.readUnsignedShort();
                objectHeight = buffer.readUnsignedShort();
                objectData.reset(totalObjectDataLength - 4);
                segmentDataLength -= 7;
            }
            int position = objectData.getPosition();
            int limit = objectData.limit();
            if (position >= limit || segmentDataLength <= 0) {
                return;
            }
            int bytesToRead = Math.min(segmentDataLength, limit - position);
            buffer.readBytes(objectData.getData(), position, bytesToRead);
            objectData.setPosition(position + bytesToRead);
        }

        /**
         * Needs 19 bytes; keeps only the video size and the left/top pair found 15 bytes into the
         * data.
         */
        private void readPresentationComposition(ParsableByteArray buffer, int segmentDataLength) {
            if (segmentDataLength < 19) {
                return;
            }
            videoWidth = buffer.readUnsignedShort();
            videoHeight = buffer.readUnsignedShort();
            buffer.skipBytes(11); // Skip the fields before the object position.
            left = buffer.readUnsignedShort();
            top = buffer.readUnsignedShort();
        }

        /**
         * Accepts only lengths of 2 + 5n, e.g. 12 gives 2 entries. The whole palette is cleared
         * first, so ids left unlisted are 0, fully transparent.
         */
        private void readPaletteData(ParsableByteArray buffer, int segmentDataLength) {
            if (segmentDataLength % 5 != 2) {
                return;
            }
            buffer.skipBytes(2); // Skip palette_id and palette_version.
            Arrays.fill(palette, 0);
            int entryCount = segmentDataLength / 5;
            for (int i = 0; i < entryCount; i++) {
                int index = buffer.readUnsignedByte();
                int y = buffer.readUnsignedByte();
                int cr = buffer.readUnsignedByte();
                int cb = buffer.readUnsignedByte();
                int alpha = buffer.readUnsignedByte();
                double yDouble = y;
                double crDouble = cr - 128;
                double cbDouble = cb - 128;
                // BT.601 full-range YCrCb to RGB, clamped per channel: Y=200, Cr=200, Cb=128 gives
                // red 300 clamped to 255, green 148, blue 200.
                palette[index] =
                    (alpha << 24) //
                        | (Util.constrainValue((int) (yDouble + (1.402 * crDouble)), 0, 255) << 16) //
                        | (Util.constrainValue((int) (yDouble - (0.34414 * cbDouble) - (0.71414 * crDouble)), 0, 255) << 8) //
                        | Util.constrainValue((int) (yDouble + (1.772 * cbDouble)), 0, 255);
            }
            hasPalette = true;
        }

        /**
         * Null unless the video size, the object size, a palette and a fully received object are
         * all present. A nonzero byte is one pixel of that colour. After a zero byte, bit 0x40 of
         * the next code selects a 14-bit length over a 6-bit one. Bit 0x80 means a colour byte
         * follows; otherwise the colour is 0, which is transparent.
         */
        public Cue buildBitmap() {
            if (videoWidth == 0
                || videoHeight == 0
                || objectWidth == 0
                || objectHeight == 0
                || objectData.limit() == 0
                || objectData.getPosition() != objectData.limit()
                || !hasPalette) {
                return null;
            }
            objectData.setPosition(0);
            int[] pixels = new int[objectWidth * objectHeight];
            int pixelIndex = 0;
            while (pixelIndex < pixels.length) {
                int colorIndex = objectData.readUnsignedByte();
                if (colorIndex != 0) {
                    pixels[pixelIndex++] = palette[colorIndex];
                } else {
                    // A zero code is consumed with no output; rows are not tracked. Examples: 00
                    // 8A 05 is 10 pixels of palette[5], and 00 41 00 is 256 transparent pixels.
                    int switchBits = objectData.readUnsignedByte();
                    if (switchBits != 0) {
                        int runLength;
                        if ((switchBits & 0x40) == 0) {
                            runLength = (switchBits & 0x3F);
                        } else {
                            runLength = ((switchBits & 0x3F) << 8) | objectData.readUnsignedByte();
                        }
                        int color = (switchBits & 0x80) == 0 ? 0 : palette[objectData.readUnsignedByte()];
                        runLength = Math.min(runLength, pixels.length - pixelIndex);
                        Arrays.fill(pixels, pixelIndex, pixelIndex + runLength, color);
                        pixelIndex += runLength;
                    }
                }
            }
            Bitmap bitmap =
                Bitmap.createBitmap(pixels, objectWidth, objectHeight, Bitmap.Config.ARGB_8888);
            // Values are fractions of the video size, with anchor and line type 0 (start,
            // fraction); e.g. left 480 on a 1920-wide video gives 0.25.
            return new Cue.Builder()
                .setBitmap(bitmap)
                .setPosition((float) left / videoWidth)
                .setPositionAnchor(0)
                .setLine((float) top / videoHeight, 0)
                .setLineAnchor(0)
                .setSize((float) objectWidth / videoWidth)
                .setBitmapHeight((float) objectHeight / videoHeight)
                .build();
        }

        /**
         * Setting objectData's limit to 0 makes buildBitmap return null until a new first fragment
         * arrives.
         */
        public void reset() {
            videoWidth = 0;
            videoHeight = 0;
            left = 0;
            top = 0;
            objectWidth = 0;
            objectHeight = 0;
            objectData.reset(0);
            hasPalette = false;
        }
    }
}
