/*
 * Checks YuvRotator's 90 and 180 degree rotations and its interleaved-to-planar split, plus
 * YuvRotatorPlanar's 180 degree rotation. All of them run on the same 4x2 frame, whose bytes store
 * their own indices. Each class has its own allocateBuffers, and each test calls it with the
 * 12-byte frame size first.
 */
package app.frame.convert;

import static org.junit.Assert.assertArrayEquals;

import java.util.Arrays;

import org.junit.Test;

public class YuvRotatorTest {
    /** A 4x2 frame: luma 0..7, then 4 chroma bytes 8..11. */
    private static byte[] frame() {
        byte[] frame = new byte[12];
        for (int i = 0; i < frame.length; i++) frame[i] = (byte) i;
        return frame;
    }

    private static byte[] head(byte[] buffer) {
        return Arrays.copyOf(buffer, 12);
    }

    @Test
    public void interleavedFramesRotate() {
        YuvRotator.allocateBuffers(12);
        assertArrayEquals(new byte[] {4, 0, 5, 1, 6, 2, 7, 3, 8, 9, 10, 11},
                head(YuvRotator.rotate90(frame(), 4, 2)));
        // For the interleaved layout, 180 degrees reverses the chroma as whole pairs (10,11 then
        // 8,9) and keeps the byte order inside each pair.
        assertArrayEquals(new byte[] {7, 6, 5, 4, 3, 2, 1, 0, 10, 11, 8, 9},
                head(YuvRotator.rotate180(frame(), 4, 2)));
        // The split gathers the second byte of each pair first (9,11) and then the first bytes
        // (8,10).
        assertArrayEquals(new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 9, 11, 8, 10},
                head(YuvRotator.interleavedToPlanar(frame(), 4, 2)));
    }

    @Test
    public void planarFramesKeepTheirPlanesApartWhenRotated() {
        YuvRotatorPlanar.allocateBuffers(12);
        // The planar rotator keeps the pair order and swaps the bytes within each pair, which
        // differs from the interleaved result above.
        assertArrayEquals(new byte[] {7, 6, 5, 4, 3, 2, 1, 0, 9, 8, 11, 10},
                head(YuvRotatorPlanar.rotate180(frame(), 4, 2)));
    }
}
