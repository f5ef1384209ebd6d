/*
 * Checks that YuvFrameConverter picks its chroma rearrangement from the encoder's colour format
 * and its rotation from the angle. The 4x2 test frame stores each byte's own index, so every
 * expected array shows which source byte lands at each position. Both tests call allocateBuffers
 * with the 12-byte frame size before converting or rotating.
 */
package app.frame.convert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.pedro.encoder.video.FormatVideoEncoder;

import java.util.Arrays;

import org.junit.Test;

public class YuvFrameConverterTest {
    /** A 4x2 frame: luma 0..7, then 4 chroma bytes 8..11. */
    private static byte[] frame() {
        // A 4x2 frame in 4:2:0 layout has 8 luma bytes plus 2 chroma pairs, which gives 12 bytes.
        byte[] frame = new byte[12];
        for (int i = 0; i < frame.length; i++) frame[i] = (byte) i;
        return frame;
    }

    private static byte[] head(byte[] buffer) {
        // Arrays.copyOf cuts a longer buffer to 12 bytes or pads a shorter one with zeros, so each
        // assertion sees exactly one frame.
        return Arrays.copyOf(buffer, 12);
    }

    @Test
    public void theEncodersFormatPicksTheConversion() {
        YuvFrameConverter.allocateBuffers(12);
        // NV21 to I420: the second byte of each chroma pair goes first.
        assertArrayEquals(new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 9, 11, 8, 10},
                head(YuvFrameConverter.convertToYuv(frame(), 4, 2, FormatVideoEncoder.YUV420PLANAR)));
        // For the semiplanar target the pairs stay interleaved but the two bytes within each pair
        // swap: 8,9 becomes 9,8 and 10,11 becomes 11,10.
        assertArrayEquals(new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 9, 8, 11, 10},
                head(YuvFrameConverter.convertToYuv(frame(), 4, 2, FormatVideoEncoder.YUV420SEMIPLANAR)));
        // The Alt method with the same format gives 10,8,11,9, which differs from the result
        // above, so the two methods are not interchangeable.
        assertArrayEquals(new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 10, 8, 11, 9},
                head(YuvFrameConverter.convertToYuvAlt(frame(), 4, 2, FormatVideoEncoder.YUV420SEMIPLANAR)));
    }

    @Test
    public void theAnglePicksTheRotation() {
        YuvFrameConverter.allocateBuffers(12);
        byte[] input = frame();
        // Angle 0 returns the input array itself, not a copy.
        assertSame(input, YuvFrameConverter.rotateYuv(input, 4, 2, 0));
        // At 90 degrees the luma becomes 2 wide by 4 tall, and each output row reads one source
        // column from bottom to top (column 0 gives 4, then 0). The chroma comes out as 8..11,
        // unchanged.
        assertArrayEquals(new byte[] {4, 0, 5, 1, 6, 2, 7, 3, 8, 9, 10, 11},
                head(YuvFrameConverter.rotateYuv(frame(), 4, 2, 90)));
        // At 180 degrees the luma order fully reverses, while the chroma keeps its pair order and
        // swaps the bytes within each pair.
        assertArrayEquals(new byte[] {7, 6, 5, 4, 3, 2, 1, 0, 9, 8, 11, 10},
                head(YuvFrameConverter.rotateYuvAlt(frame(), 4, 2, 180)));
        // An angle the method does not handle, here 45, yields null rather than an exception.
        assertNull(YuvFrameConverter.rotateYuv(frame(), 4, 2, 45));
    }
}
