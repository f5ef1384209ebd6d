package com.dralatia.videoeditor.screenrecorder.engines;

import app.helpers.FileUtils;
import app.recording.RecorderConfig;
import app.recording.ScreenRecorder;
import app.ui.RecordingState;
import android.app.ActivityManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.activities.RestrictedBackgroundWarningActivity;
import com.dralatia.videoeditor.screenrecorder.activities.VideoReviewActivity;
import com.dralatia.videoeditor.screenrecorder.activities.permission.AskPermissionActivity;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;
import com.dralatia.videoeditor.screenrecorder.ui.permission.ProjectionActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import capture.RecordingContext;
import capture.RecordingSession;
import kotlinx.coroutines.CoroutineDispatcher;
import overlay.ControlPanel;
import overlay.CountdownOverlay;
import preferences.PreferenceManager;
import settings.SettingsRepository;

/**
 * Runs a screen recording: asks for the overlay permission and the user's consent
 * (ProjectionActivity, which starts RecordService with it), counts down, records through
 * ScreenRecorder into a new MediaStore video (a file in the app's folder before Android 10), shows
 * the control panel and bubbles while it records (the countdown, panel and bubbles only with the
 * permission to draw over other apps; else the notification holds the controls), and opens the
 * review screen once it is saved or has failed. It keeps the state, the elapsed time and the listeners.
 */
public class RecordingController implements RecordingSession, RecordingContext {

    public interface RecordingListener {
        void onRecordingIdle();
        void onRecordingPaused();
        void onRecordingResumed();
        void onRecordingSaved();
        void onRecordingStarted();
        void onRecordingStopped();
    }

    /** Values of getStateLiveData: the last recording failed to save, or was saved. */
    public static final int STATE_FAILED = 1;
    public static final int STATE_SAVED = 2;

    private static final int COUNTDOWN_SECONDS = 3;

    public FirebaseAnalytics analytics;
    public PreferenceManager tracker;
    public ControlPanel controlPanel;
    public GlobalBubbleManager bubbleManager;

    private final CoroutineDispatcher dispatcher;
    private final SettingsRepository settingsRepository;
    private final List<RecordingListener> listeners = new CopyOnWriteArrayList<>();
    private final MutableLiveData<Integer> stateLiveData = new MutableLiveData<>();
    private boolean recording;
    private boolean paused;
    private long startTime;
    private long stopTime;
    private long pausedAt;
    private long pausedTotal;
    private Uri outputUri;
    private CountdownOverlay countdown;
    private MediaProjection projection;
    private ScreenRecorder recorder;
    /** Where the recording is written: a pending MediaStore row from Android 10, else a file. */
    private Uri pendingUri;
    private File pendingFile;

    public RecordingController(CoroutineDispatcher dispatcher, SettingsRepository settingsRepository) {
        this.dispatcher = dispatcher;
        this.settingsRepository = settingsRepository;
    }

    /**
     * source names what started the recording, e.g. "fab_button". Without the permission to draw
     * over other apps the user is asked for it first, unless they chose not to be asked again.
     */
    public void startRecording(String source) {
        if (recording || countdown != null) {
            return;
        }
        Context context = f2bRecorderApp.getInstance();
        if (!canDrawOverlays(context) && !tracker.getBoolean(R.string.pref_not_ask_overlay_again, false)) {
            context.startActivity(new Intent(context, AskPermissionActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        startAfterOverlayRequest();
    }

    /**
     * Past the overlay request (AskPermissionActivity goes on here when the user keeps to the
     * notification): when the system restricts the app in the background the user is warned; then
     * ProjectionActivity asks for the screen.
     */
    public void startAfterOverlayRequest() {
        Context context = f2bRecorderApp.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                && ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).isBackgroundRestricted()) {
            RestrictedBackgroundWarningActivity.Companion.start(context, new RestrictedBackgroundWarningActivity.Callback() {
                @Override
                public void onSettings() {
                }

                @Override
                public void ignore() {
                    askForScreen(context);
                }
            });
            return;
        }
        askForScreen(context);
    }

    private static boolean canDrawOverlays(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    private void askForScreen(Context context) {
        context.startActivity(new Intent(context, ProjectionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * RecordService hands over the projection the user allowed: the countdown runs, then capture;
     * without the permission to draw over other apps the capture starts at once.
     */
    public void onProjectionReady(MediaProjection mediaProjection) {
        if (recording || countdown != null) {
            mediaProjection.stop();
            return;
        }
        projection = mediaProjection;
        if (!canDrawOverlays(f2bRecorderApp.getInstance())) {
            beginCapture();
            return;
        }
        countdown = new CountdownOverlay(COUNTDOWN_SECONDS);
        countdown.show(new CountdownOverlay.CountdownListener() {
            @Override
            public void onStarted() {
            }

            @Override
            public void onLastSecond() {
            }

            @Override
            public void onFinished() {
                countdown = null;
                beginCapture();
            }
        });
    }

    private void beginCapture() {
        Context context = f2bRecorderApp.getInstance();
        RecorderConfig config = RecorderConfig.fromSettings(context, tracker);
        String fileName = "Recording_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".mp4";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_MOVIES + "/" + context.getString(R.string.app_name));
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            pendingUri = context.getContentResolver().insert(MediaStore.Video.Media.getContentUri(volumeName(context)), values);
            if (pendingUri == null) {
                projection.stop();
                projection = null;
                onRecordingStarted(new IllegalStateException("MediaStore refused a new video"));
                return;
            }
            recorder = new ScreenRecorder(context, this, this, pendingUri, projection, config);
        } else {
            pendingFile = new File(FileUtils.getRecordingDirectory(tracker, context), fileName);
            recorder = new ScreenRecorder(context, this, this, pendingFile.getPath(), projection, config);
        }
        projection = null;
        recorder.start();
    }

    /** The storage volume that the internal-storage setting picks: a removable card when it is off. */
    private String volumeName(Context context) {
        if (!tracker.getBoolean(R.string.pref_use_internal_storage, true)) {
            for (String volume : MediaStore.getExternalVolumeNames(context)) {
                if (!MediaStore.VOLUME_EXTERNAL_PRIMARY.equals(volume)) {
                    return volume;
                }
            }
        }
        return MediaStore.VOLUME_EXTERNAL_PRIMARY;
    }

    @Override
    public void onRecordingStarted(Exception exception) {
        if (exception != null) {
            recorder = null;
            for (RecordingListener listener : listeners) {
                listener.onRecordingStopped();
            }
            fail();
            return;
        }
        recording = true;
        RecordingState.setRecording(true);
        paused = false;
        pausedTotal = 0;
        outputUri = null;
        startTime = SystemClock.elapsedRealtime();
        if (canDrawOverlays(f2bRecorderApp.getInstance())) {
            controlPanel.show();
            bubbleManager.showBubbles();
        }
        for (RecordingListener listener : listeners) {
            listener.onRecordingStarted();
        }
    }

    /** Stops the recording, which is then saved. */
    public void stopRecording(String source) {
        if (recording) {
            recorder.stop();
        }
    }

    @Override
    public void onRecordingStopped(Exception exception) {
        if (!recording) {
            return;
        }
        recording = false;
        RecordingState.setRecording(false);
        stopTime = paused ? pausedAt : SystemClock.elapsedRealtime();
        paused = false;
        recorder = null;
        controlPanel.dismiss();
        bubbleManager.hideBubbles();
        for (RecordingListener listener : listeners) {
            listener.onRecordingStopped();
        }
        outputUri = exception == null ? publish() : null;
        if (outputUri == null) {
            fail();
            return;
        }
        pendingUri = null;
        pendingFile = null;
        stateLiveData.postValue(STATE_SAVED);
        for (RecordingListener listener : listeners) {
            listener.onRecordingSaved();
        }
        openReview();
    }

    /** Makes the written video visible in MediaStore; null when that fails. */
    private Uri publish() {
        Context context = f2bRecorderApp.getInstance();
        ContentValues values = new ContentValues();
        if (pendingUri != null) {
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            return context.getContentResolver().update(pendingUri, values, null, null) > 0 ? pendingUri : null;
        }
        values.put(MediaStore.MediaColumns.DATA, pendingFile.getPath());
        values.put(MediaStore.MediaColumns.TITLE, pendingFile.getName().replace(".mp4", ""));
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        return context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** Drops what a failed recording wrote and shows the failure on the review screen. */
    private void fail() {
        if (pendingUri != null) {
            f2bRecorderApp.getInstance().getContentResolver().delete(pendingUri, null, null);
        } else if (pendingFile != null) {
            pendingFile.delete();
        }
        pendingUri = null;
        pendingFile = null;
        stateLiveData.postValue(STATE_FAILED);
        openReview();
    }

    private void openReview() {
        Context context = f2bRecorderApp.getInstance();
        context.startActivity(new Intent(context, VideoReviewActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The recorder reached the time limit that the stop-condition settings set. */
    @Override
    public void onMaxDurationReached() {
        stopRecording("time_limit");
    }

    public void pauseRecording() {
        if (!recording || paused) {
            return;
        }
        recorder.pause();
        paused = true;
        pausedAt = SystemClock.elapsedRealtime();
        controlPanel.refresh();
        for (RecordingListener listener : listeners) {
            listener.onRecordingPaused();
        }
    }

    public void resumeRecording() {
        if (!recording || !paused) {
            return;
        }
        recorder.resume();
        paused = false;
        pausedTotal += SystemClock.elapsedRealtime() - pausedAt;
        controlPanel.refresh();
        for (RecordingListener listener : listeners) {
            listener.onRecordingResumed();
        }
    }

    /**
     * Seconds recorded, pauses left out; after a stop, the length of the last recording.
     */
    public long getElapsedSeconds() {
        if (startTime == 0) {
            return 0;
        }
        long end = recording ? (paused ? pausedAt : SystemClock.elapsedRealtime()) : stopTime;
        return (end - startTime - pausedTotal) / 1000;
    }

    public boolean isRecording() {
        return recording;
    }

    public boolean isPaused() {
        return paused;
    }

    /** The display the running recording mirrors the screen into, or null when none runs. */
    public VirtualDisplay getVirtualDisplay() {
        return recorder == null ? null : recorder.getVirtualDisplay();
    }

    public RecorderConfig.VideoConfig getVideoConfig() {
        return recorder == null ? null : recorder.getVideoConfig();
    }

    public void addListener(RecordingListener listener) {
        listeners.add(listener);
    }

    public void removeListener(RecordingListener listener) {
        listeners.remove(listener);
    }

    /** The saved video of the last recording, or null while none has been written. */
    public Uri getOutputUri() {
        return outputUri;
    }

    public LiveData<Integer> getStateLiveData() {
        return stateLiveData;
    }
}
