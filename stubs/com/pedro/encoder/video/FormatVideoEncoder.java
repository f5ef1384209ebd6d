// Stand-in for the pedro RTMP/RTSP stream client's encoder module (com.pedro.encoder, not served):
// the video encoder's colour formats that app.frame.convert.YuvFrameConverter dispatches on.
package com.pedro.encoder.video;

public enum FormatVideoEncoder {
    /** I420: the Y plane, then whole U and V planes. */
    YUV420PLANAR,
    /** NV12: the Y plane, then interleaved U and V. */
    YUV420SEMIPLANAR
}
