/*
 * Tests PgsDecoder by feeding it raw bytes through ExoPlayer's decoder queues and reading back the
 * cues. One display set becomes one bitmap cue whose size and place are fractions of the video.
 * Deflated input decodes the same way. A segment whose stated length runs past the data yields no
 * cue.
 */
package norvilix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PgsDecoderTest {
    /** A palette with one grey entry, a 2x2 object of that entry, its place in a 100x50 video, and the end. */
    private static final byte[] SEGMENTS = bytes(
            0x14, 0, 7, 0, 0, 1, 128, 128, 128, 255,
            0x15, 0, 15, 0, 0, 0, 0x80, 0, 0, 8, 0, 2, 0, 2, 1, 1, 1, 1,
            0x16, 0, 19, 0, 100, 0, 50, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 25, 0, 10,
            0x80, 0, 0);

    /**
     * The cast keeps the low 8 bits, so values from 128 to 255 can be written as they appear in
     * the format.
     */
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }

    /** Decodes through the decoder's public queue, as ExoPlayer's text renderer does. */
    private static List<Cue> decode(byte[] data) throws Exception {
        PgsDecoder decoder = new PgsDecoder();
        try {
            SubtitleInputBuffer input = decoder.dequeueInputBuffer();
            // The buffer is grown before the put, which would otherwise overflow.
            input.ensureSpaceForWrite(data.length);
            input.data.put(data);
            // flip sets the readable range to the bytes just written, from the start.
            input.flip();
            decoder.queueInputBuffer(input);
            SubtitleOutputBuffer output = null;
            // ExoPlayer's SimpleDecoder decodes on its own thread, so the output is polled up to
            // 500 times, 10 ms apart, before assertNotNull gives up.
            for (int i = 0; i < 500 && output == null; i++) {
                output = decoder.dequeueOutputBuffer();
                if (output == null) Thread.sleep(10);
            }
            assertNotNull(output);
            // The cues are read at time 0.
            return output.getCues(0);
        } finally {
            // Releasing in finally stops the decoder's thread even when an assertion fails.
            decoder.release();
        }
    }

    @Test
    public void aDisplaySetBecomesOneBitmapCuePlacedInTheVideo() throws Exception {
        List<Cue> cues = decode(SEGMENTS);
        assertEquals(1, cues.size());
        Cue cue = cues.get(0);
        Bitmap bitmap = cue.bitmap;
        assertEquals(2, bitmap.getWidth());
        assertEquals(2, bitmap.getHeight());
        assertEquals(0xFF808080, bitmap.getPixel(1, 1));
        assertEquals(0.25f, cue.position, 1e-6);
        assertEquals(0.2f, cue.line, 1e-6);
        // size is the bitmap's width over the video's width, 2 / 100 = 0.02, and bitmapHeight is
        // the bitmap's height over the video's height, 2 / 50 = 0.04.
        assertEquals(0.02f, cue.size, 1e-6);
        assertEquals(0.04f, cue.bitmapHeight, 1e-6);
    }

    @Test
    public void compressedInputIsInflatedAndAnOverlongSegmentEndsTheParse() throws Exception {
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        // try-with-resources closes the deflater, which finishes the zlib stream before the bytes
        // are taken.
        try (DeflaterOutputStream out = new DeflaterOutputStream(zipped)) {
            out.write(SEGMENTS);
        }
        assertEquals(0.25f, decode(zipped.toByteArray()).get(0).position, 1e-6);
        // The end segment claims 9 bytes that are not there, so no cue is built.
        byte[] cut = SEGMENTS.clone();
        cut[cut.length - 1] = 9;
        assertTrue(decode(cut).isEmpty());
    }
}
