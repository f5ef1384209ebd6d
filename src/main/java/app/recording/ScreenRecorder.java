/*
 * Records the screen into an MPEG-4 file using MediaRecorder, with the recorder's input surface
 * attached to the base class's virtual display. start() configures, prepares and starts the
 * recorder, then reports the outcome to the session. If start fails, it reports the error and
 * calls stop() to free anything partly set up. stop() releases the recorder, surface, display and
 * file descriptor and stops the projection. setAudioCallback must be called before start() for its
 * callback to be registered.
 */
package app.recording;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;

import java.io.IOException;
import java.util.concurrent.Executor;

import capture.BaseRecorder;
import capture.RecordingContext;
import capture.RecordingSession;

public class ScreenRecorder extends BaseRecorder implements MediaRecorder.OnInfoListener{
    private MediaRecorder recorder;
    /**
     * Becomes true only after recorder.start() succeeds. stop() uses it to decide whether to call
     * recorder.stop() and whether to report a stop to the session.
     */
    private boolean recording;
    private Surface surface;
    private Executor executor;
    private AudioManager.AudioRecordingCallback audioCallback;

    public ScreenRecorder(Context context, RecordingSession session, RecordingContext recordingContext, String outputPath, MediaProjection mediaProjection, RecorderConfig config) {
        super(context, session, recordingContext, outputPath, mediaProjection, config);
    }

    public ScreenRecorder(Context context, RecordingSession session, RecordingContext recordingContext, Uri uri, MediaProjection mediaProjection, RecorderConfig config) {
        super(context, session, recordingContext, uri, mediaProjection, config);
    }

    /**
     * MediaRecorder requires this order of calls: sources first, then the output format, then
     * encoders and size, then the output file, then prepare().
     */
    private void prepareRecorder() throws IOException {
        recorder = new MediaRecorder();
        if (audioConfig != null) {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        }
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setVideoSize(videoConfig.getWidth(), videoConfig.getHeight());
        recorder.setVideoFrameRate(videoConfig.getFrameRate());
        recorder.setVideoEncodingBitRate(videoConfig.getBitrate());
        // maxDuration is in seconds and -1 means no limit. For example, 60 becomes
        // setMaxDuration(60000) milliseconds.
        if (maxDuration != -1) {
            recorder.setMaxDuration(maxDuration * 1000);
        }
        if (audioConfig != null) {
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioSamplingRate(audioConfig.getSampleRate());
            recorder.setAudioEncodingBitRate(audioConfig.getBitrate());
            // The audio callback API exists only from Android Q, and the callback is registered
            // only if setAudioCallback supplied one before start().
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q && audioCallback != null) {
                recorder.registerAudioRecordingCallback(executor, audioCallback);
            }
        }
        if (outputPath != null) {
            recorder.setOutputFile(outputPath);
        } else {
            // no file path given: write through the content Uri
            fileDescriptor = context.getContentResolver().openFileDescriptor(uri, "w");
            recorder.setOutputFile(fileDescriptor.getFileDescriptor());
        }
        // The recorder's surface exists only after prepare(). Pointing the virtual display at it
        // routes screen frames into the encoder.
        recorder.prepare();
        surface = recorder.getSurface();
        virtualDisplay.setSurface(surface);
        // The info listener is needed only when a time limit is set, since onInfo reacts only to
        // the max-duration event.
        if (maxDuration != -1) {
            recorder.setOnInfoListener(ScreenRecorder.this);
        }
    }

    @Override
    public void stop() {
        // A failure of recorder.stop() is recorded and the releases continue; any other first
        // exception skips the remaining releases. The exception is reported to the session. The
        // projection is always stopped and the recorder dropped.
        Exception exception = null;
        try {
            if (recorder != null) {
                // recorder.stop() is called only after a successful start, because MediaRecorder
                // throws if it is stopped without having started.
                if (recording) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q && audioCallback != null) {
                        recorder.unregisterAudioRecordingCallback(audioCallback);
                    }
                    try {
                        recorder.stop();
                    } catch (RuntimeException e) {
                        exception = e;
                    }
                }
                recorder.release();
            }
            if (surface != null ) surface.release();
            if (virtualDisplay != null) virtualDisplay.release();
            if (fileDescriptor != null) fileDescriptor.close();
        } catch (Exception e) {
            exception = e;
        } finally {
            if (mediaProjection != null) {
                mediaProjection.stop();
                mediaProjection = null;
            }
            recorder = null;
        }
        // After a failed start, onRecordingStarted has already reported the error and recording is
        // false, so no stop event is sent.
        if (recording) session.onRecordingStopped(exception);
    }

    @Override
    public void pause(){
        // Below Android N this does nothing. start() must have created the recorder before this is
        // called.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            recorder.pause();
        }
    }

    @Override
    public void resume(){
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            recorder.resume();
        }
    }

    @Override
    public void setAudioCallback(Executor executor, AudioManager.AudioRecordingCallback audioCallback) {
        this.executor = executor;
        this.audioCallback = audioCallback;
    }

    @Override
    public void start() {
        try {
            // Cleared first, so that if prepare or start throws, the stop() call below neither
            // stops the recorder nor reports a stop.
            recording = false;
            prepareRecorder();
            recorder.start();
            recording = true;
            session.onRecordingStarted(null);
        } catch (Exception e) {
            session.onRecordingStarted(e);
            // Cleans up whatever prepareRecorder created before the failure, and stops the media
            // projection.
            stop();
        }
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            // The listener is notified only when a positive limit was configured.
            if (maxDuration > 0) {
                if (listener != null) {
                    listener.onMaxDurationReached();
                }
            }
        }
    }
}
