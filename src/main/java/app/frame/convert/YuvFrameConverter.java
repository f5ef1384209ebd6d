/*
 * Dispatches YUV 4:2:0 frame conversions and rotations to one of two helpers. The plain methods
 * use YuvRotator and the "Alt" methods use YuvRotatorPlanar. Both helpers write into static
 * scratch buffers, so allocateBuffers must run first with a size of at least width*height*3/2.
 * Each result is one of those shared buffers and is overwritten by the next call to the same
 * helper. An unsupported format or angle returns null.
 */
package app.frame.convert;

import com.pedro.encoder.video.FormatVideoEncoder;

public class YuvFrameConverter {

    public static byte[] convertToYuv(byte[] input, int width, int height, FormatVideoEncoder format) {
        switch (format) {
            case YUV420PLANAR:
                return YuvRotator.interleavedToPlanar(input, width, height);
            case YUV420SEMIPLANAR:
                return YuvRotator.swapUvPlanes(input, width, height);
            default:
                return null;
        }
    }

    public static byte[] convertToYuvAlt(byte[] input, int width, int height, FormatVideoEncoder format) {
        switch (format) {
            case YUV420PLANAR:
                return YuvRotatorPlanar.rearrangePlanes(input, width, height);
            case YUV420SEMIPLANAR:
                return YuvRotatorPlanar.planarToSemiPlanar(input, width, height);
            default:
                return null;
        }
    }

    /**
     * Both helpers get buffers of the same size, so one call prepares either path.
     */
    public static void allocateBuffers(int bufferSize) {
        YuvRotator.allocateBuffers(bufferSize);
        YuvRotatorPlanar.allocateBuffers(bufferSize);
    }

    /**
     * clockWise must be exactly 0, 90, 180 or 270; other values such as -90 or 360 give null, and
     * 0 returns the caller's own array.
     */
    public static byte[] rotateYuv(byte[] input, int width, int height, int clockWise) {
        switch (clockWise) {
            case 0:
                return input;
            case 90:
                return YuvRotator.rotate90(input, width, height);
            case 180:
                return YuvRotator.rotate180(input, width, height);
            case 270:
                return YuvRotator.rotate270(input, width, height);
            default:
                return null;
        }
    }

    public static byte[] rotateYuvAlt(byte[] input, int width, int height, int clockWise) {
        switch (clockWise) {
            case 0:
                return input;
            case 90:
                return YuvRotatorPlanar.rotate90(input, width, height);
            case 180:
                return YuvRotatorPlanar.rotate180(input, width, height);
            case 270:
                return YuvRotatorPlanar.rotate270(input, width, height);
            default:
                return null;
        }
    }
}
