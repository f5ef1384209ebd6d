/*
 * Handles frames laid out as a width*height luma plane followed by width*height/2 bytes of
 * interleaved two-byte chroma pairs. Rotations write into rotateBuffer and format changes into
 * convertBuffer. Both buffers are static, so every caller and thread shares them. Each method
 * returns its buffer directly, so a result must be used or copied before the next call.
 */
package app.frame.convert;

public class YuvRotator {
    /**
     * Output of every rotate method; it must hold at least width*height*3/2 bytes.
     */
    private static byte[] rotateBuffer;
    private static byte[] convertBuffer;

    public static void allocateBuffers(int bufferSize) {
        rotateBuffer = new byte[bufferSize];
        convertBuffer = new byte[bufferSize];
    }

    public static byte[] rotate180(byte[] input, int width, int height) {
        // The luma plane is written in reverse byte order. For a 4x2 frame, chroma bytes 8..11
        // come out as 10, 11, 8, 9.
        int inputsize = width * height;
        int outputIndex = 0;
        
        for (int i = inputsize - 1; i >= 0; i--) {
            rotateBuffer[outputIndex++] = input[i];
        }
        // interleaved chroma pairs are reversed pair by pair, keeping their byte order
        for (int i = (inputsize * 3 / 2) - 1; i >= inputsize; i -= 2) {
            rotateBuffer[outputIndex++] = input[i - 1];
            rotateBuffer[outputIndex++] = input[i];
        }
        return rotateBuffer;
    }

    public static byte[] rotate270(byte[] input, int width, int height) {
        int outputIndex = 0;
        
        // Each output luma row is one input column, taken from right to left and read top to
        // bottom.
        for (int i = width - 1; i >= 0; i--) {
            for (int y = 0; y < height; y++) {
                rotateBuffer[outputIndex++] = input[(y * width) + i];
            }
        }

        int frameAreaOffset = height * width;
        int uvInputOffset = frameAreaOffset;

        // Steps two bytes at a time so each chroma pair moves as a unit. For a 4x2 frame, i=3
        // copies input bytes 10, 11 and then i=1 copies bytes 8, 9.
        for (int i = width - 1; i >= 0; i -= 2) {
            for (int y = 0; y < height / 2; y++) {
                rotateBuffer[uvInputOffset++] = input[frameAreaOffset + (y * width) + i - 1];
                rotateBuffer[uvInputOffset++] = input[frameAreaOffset + (y * width) + i];
            }
        }
        return rotateBuffer;
    }

    public static byte[] rotate90(byte[] input, int width, int height) {
        int outputIndex = 0;
        
        // Output luma rows are input columns from left to right, each read bottom to top.
        for (int i = 0; i < width; i++) {
            for (int y = height - 1; y >= 0; y--) {
                rotateBuffer[outputIndex++] = input[(y * width) + i];
            }
        }
        
        int frameAreaOffset = height * width;
        // chroma is written backwards from the end of the frame
        int uvInputOffset = (frameAreaOffset * 3 / 2) - 1;

        // For a 4x2 frame, i=3 fills output bytes 11 and 10 from the same input positions, and i=1
        // fills bytes 9 and 8.
        for (int i = width - 1; i > 0; i -= 2) {
            for (int y = 0; y < height / 2; y++) {
                rotateBuffer[uvInputOffset--] = input[frameAreaOffset + (y * width) + i];
                rotateBuffer[uvInputOffset--] = input[frameAreaOffset + (y * width) + i - 1];
            }
        }
        return rotateBuffer;
    }

    /**
     * Luma is copied unchanged. For each chroma pair (a, b), b goes into the first quarter-size
     * plane and a into the second.
     */
    public static byte[] interleavedToPlanar(byte[] input, int width, int height) {
        int frameAreaOffset = width * height;
        int quarterFrameOffset = frameAreaOffset / 4;

        System.arraycopy(input, 0, convertBuffer, 0, frameAreaOffset);
        
        for (int i = 0; i < quarterFrameOffset; i++) {
            convertBuffer[frameAreaOffset + i] = input[i * 2 + frameAreaOffset + 1];
            convertBuffer[frameAreaOffset + quarterFrameOffset + i] = input[i * 2 + frameAreaOffset];
        }
        return convertBuffer;
    }

    /**
     * Exchanges the two bytes of every interleaved chroma pair; the output stays interleaved.
     */
    public static byte[] swapUvPlanes(byte[] input, int width, int height) {
        int frameAreaOffset = width * height;
        int quarterFrameOffset = frameAreaOffset / 4;

        System.arraycopy(input, 0, convertBuffer, 0, frameAreaOffset);
        
        for (int i = 0; i < quarterFrameOffset; i++) {
            convertBuffer[frameAreaOffset + i * 2] = input[frameAreaOffset + i * 2 + 1];
            convertBuffer[frameAreaOffset + i * 2 + 1] = input[frameAreaOffset + i * 2];
        }
        return convertBuffer;
    }
}
