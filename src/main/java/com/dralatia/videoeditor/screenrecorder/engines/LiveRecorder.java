/*
 * Streams the projected screen without sound. start builds a surface-input H.264 encoder, points
 * the base class's virtual display at it and starts a thread that drains codec data and frames
 * into the RtmpPublisher. The volatile streaming flag links the two threads: stop clears it, waits
 * and releases, while a drain error clears it and posts finish to the main thread.
 */
package com.dralatia.videoeditor.screenrecorder.engines;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.projection.MediaProjection;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

import app.recording.RecorderConfig;
import capture.BaseRecorder;
import capture.RecordingContext;
import capture.RecordingSession;
import standin.rtmp.RtmpPublisher;

/**
 * Captures the projected screen for a live stream: the virtual display draws into an H.264
 * encoder's input surface, and a thread hands the encoded frames to the RTMP publisher. The
 * stream has no sound.
 */
public class LiveRecorder extends BaseRecorder {
    private static final String MIME = MediaFormat.MIMETYPE_VIDEO_AVC;
    /**
     * Caps each dequeue at 10 ms, so the loop soon notices a cleared streaming flag.
     */
    private static final long DRAIN_TIMEOUT_US = 10_000;

    private final RtmpPublisher publisher;
    private MediaCodec encoder;
    private Surface surface;
    private Thread drain;
    private volatile boolean streaming;

    public LiveRecorder(Context context, RecordingSession session, RecordingContext recordingContext,
            MediaProjection mediaProjection, RecorderConfig config, RtmpPublisher publisher) {
        // No output path is given, because frames go to the publisher, not to a file.
        super(context, session, recordingContext, (String) null, mediaProjection, config);
        this.publisher = publisher;
    }

    @Override
    public void start() {
        try {
            MediaFormat format = MediaFormat.createVideoFormat(MIME, videoConfig.getWidth(), videoConfig.getHeight());
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            format.setInteger(MediaFormat.KEY_BIT_RATE, videoConfig.getBitrate());
            format.setInteger(MediaFormat.KEY_FRAME_RATE, videoConfig.getFrameRate());
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 2);
            encoder = MediaCodec.createEncoderByType(MIME);
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            surface = encoder.createInputSurface();
            encoder.start();
            // Frames reach the encoder only once the display is pointed at its input surface.
            virtualDisplay.setSurface(surface);
            // Set before the thread starts, or its loop would end at once.
            streaming = true;
            drain = new Thread(this::drainEncoder, "live-encoder");
            drain.start();
            session.onRecordingStarted(null);
        } catch (Exception e) {
            session.onRecordingStarted(e);
            // Frees whatever was created before the failure; the encoder may not have started.
            release();
        }
    }

    /** Hands each encoded buffer to the publisher: the SPS and PPS first, then the frames. */
    private void drainEncoder() {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        try {
            while (streaming) {
                int index = encoder.dequeueOutputBuffer(info, DRAIN_TIMEOUT_US);
                // For H.264, the new output format carries the SPS (csd-0) and PPS (csd-1), which
                // the publisher needs before any frame.
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat format = encoder.getOutputFormat();
                    if (format.containsKey("csd-0") && format.containsKey("csd-1")) {
                        publisher.setVideoInfo(format.getByteBuffer("csd-0"), format.getByteBuffer("csd-1"));
                    }
                } else if (index >= 0) {
                    ByteBuffer data = encoder.getOutputBuffer(index);
                    // Codec-config buffers repeat what setVideoInfo sent, and empty buffers carry
                    // nothing, so neither is sent.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0) {
                        data.position(info.offset).limit(info.offset + info.size);
                        publisher.sendVideo(data, info);
                    }
                    // Every dequeued buffer is returned, whether sent or not, or the encoder runs
                    // out of output buffers.
                    encoder.releaseOutputBuffer(index, false);
                }
            }
        } catch (IOException | IllegalStateException e) {
            // the connection or the encoder went away: the live ends
            if (streaming) {
                streaming = false;
                // Posted to the main thread, since the session updates LiveData and views there.
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> finish(e));
            }
        }
    }

    @Override
    public void stop() {
        // A second stop, or one after a drain failure, does nothing.
        if (!streaming) return;
        streaming = false;
        try {
            // Waits up to one second for the drain thread to leave its loop before release stops
            // the encoder that thread reads.
            drain.join(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        finish(null);
    }

    private void finish(Exception exception) {
        release();
        session.onRecordingStopped(exception);
    }

    private void release() {
        if (encoder != null) {
            try {
                // Throws when start failed before the encoder started; the release still follows.
                encoder.stop();
            } catch (IllegalStateException notStarted) {
                // released below either way
            }
            encoder.release();
            encoder = null;
        }
        if (surface != null) surface.release();
        if (virtualDisplay != null) virtualDisplay.release();
        // Stopped and cleared, so a second release does not stop it again.
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
    }

    /** A live stream can't be paused. */
    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void setAudioCallback(Executor executor, AudioManager.AudioRecordingCallback audioCallback) {
    }
}
