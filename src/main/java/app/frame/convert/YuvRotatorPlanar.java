/*
 * Handles frames laid out as a width*height luma plane followed by two chroma planes of
 * width*height/4 bytes each. Rotations build the luma plane the same way as YuvRotator and then
 * rewrite each chroma plane. The static rotateBuffer and convertBuffer are shared by all callers.
 * They are returned directly, so each result is overwritten by the next call.
 */
package app.frame.convert;

public class YuvRotatorPlanar {
    /**
     * Output of every rotate method; it is reused on each call.
     */
    private static byte[] rotateBuffer;
    private static byte[] convertBuffer;

    public static void allocateBuffers(int bufferSize) {
        rotateBuffer = new byte[bufferSize];
        convertBuffer = new byte[bufferSize];
    }

    public static byte[] rotate180(byte[] input, int width, int height) {
        int inputsize = width * height;
        int outputIndex = 0;

        for (int i = inputsize - 1; i >= 0; i--) {
            rotateBuffer[outputIndex++] = input[i];
        }

        // The first chroma plane spans inputsize to inputsize + inputsize/4 - 1 and is written in
        // reverse.
        int uvInputIndex = inputsize + (inputsize / 4) - 1;
        for (int i = uvInputIndex; i >= inputsize; i--) {
            rotateBuffer[outputIndex++] = input[i];
        }

        // The second plane is read back from the end of input, so input.length is assumed to be
        // exactly width*height*3/2.
        int vInputIndex = input.length - 1;
        for (int i = vInputIndex; i >= (inputsize + inputsize / 4); i--) {
            rotateBuffer[outputIndex++] = input[i];
        }
        return rotateBuffer;
    }

    public static byte[] rotate270(byte[] input, int width, int height) {
        int outputIndex = 0;

        for (int i = width - 1; i >= 0; i--) {
            for (int y = 0; y < height; y++) {
                rotateBuffer[outputIndex++] = input[(y * width) + i];
            }
        }

        int frameSize = width * height;
        int chromaSize = frameSize / 4;
        // Equals height/4, because each width-byte input row holds two chroma rows of width/2
        // bytes each.
        int chromaHeight = chromaSize / width;

        // Each step writes two bytes to each plane: column width/2-1-i from the left half-row and
        // column width-1-i from the right half-row. For an 8x8 frame with i=0 and j=0, input bytes
        // 67 and 71 go to output 64 and 65, and bytes 83 and 87 go to 80 and 81.
        for (int i = 0; i < width / 2; i++) {
            for (int j = 0; j < chromaHeight; j++) {
                // the second chroma plane lies chromaSize bytes after the first
                rotateBuffer[outputIndex + chromaSize] = input[(frameSize + chromaSize) + (j * width) - i + (width / 2) - 1];
                rotateBuffer[outputIndex + chromaSize + 1] = input[(frameSize + chromaSize) + (j * width) - i + width - 1];
                rotateBuffer[outputIndex++] = input[(frameSize + (j * width)) - i + (width / 2) - 1];
                rotateBuffer[outputIndex++] = input[(frameSize + (j * width)) - i + width - 1];
            }
        }
        return rotateBuffer;
    }

    public static byte[] rotate90(byte[] input, int width, int height) {
        int outputIndex = 0;

        for (int i = 0; i < width; i++) {
            for (int y = height - 1; y >= 0; y--) {
                rotateBuffer[outputIndex++] = input[(y * width) + i];
            }
        }

        int frameSize = width * height;
        int chromaSize = frameSize / 4;
        int chromaHeight = chromaSize / width;

        // Columns run from left to right and rows from bottom to top. For an 8x8 frame with i=0
        // and j=1, input bytes 76 and 72 go to output 64 and 65, and bytes 92 and 88 go to 80 and
        // 81.
        for (int i = 0; i < width / 2; i++) {
            for (int j = chromaHeight - 1; j >= 0; j--) {
                // the second chroma plane lies chromaSize bytes after the first
                rotateBuffer[outputIndex + chromaSize] = input[(frameSize + chromaSize) + (j * width) + i + (width / 2)];
                rotateBuffer[outputIndex + chromaSize + 1] = input[(frameSize + chromaSize) + (j * width) + i];
                rotateBuffer[outputIndex++] = input[(frameSize + (j * width)) + i + (width / 2)];
                rotateBuffer[outputIndex++] = input[(frameSize + (j * width)) + i];
            }
        }
        return rotateBuffer;
    }

    /**
     * Luma is copied unchanged and the two chroma planes swap places.
     */
    public static byte[] rearrangePlanes(byte[] input, int width, int height) {
        int frameSize = width * height;
        int chromaSize = frameSize / 4;

        System.arraycopy(input, 0, convertBuffer, 0, frameSize);
        System.arraycopy(input, frameSize + chromaSize, convertBuffer, frameSize, chromaSize);
        System.arraycopy(input, frameSize, convertBuffer, frameSize + chromaSize, chromaSize);

        return convertBuffer;
    }

    /**
     * Interleaves the planes and puts the second plane's byte first in each pair. For i=0, output
     * byte frameSize takes input byte frameSize+chromaSize and output byte frameSize+1 takes input
     * byte frameSize.
     */
    public static byte[] planarToSemiPlanar(byte[] input, int width, int height) {
        int frameSize = width * height;
        int chromaSize = frameSize / 4;

        System.arraycopy(input, 0, convertBuffer, 0, frameSize);

        for (int i = 0; i < chromaSize; i++) {
            convertBuffer[frameSize + i * 2] = input[frameSize + i + chromaSize];
            convertBuffer[frameSize + i * 2 + 1] = input[frameSize + i];
        }
        return convertBuffer;
    }
}
