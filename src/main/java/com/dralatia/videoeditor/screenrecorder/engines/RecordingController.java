package com.dralatia.videoeditor.screenrecorder.engines;

import app.ui.RecordingState;
import android.net.Uri;
import android.os.SystemClock;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.CoroutineDispatcher;
import overlay.ControlPanel;
import preferences.PreferenceManager;
import settings.SettingsRepository;

/**
 * Starts and stops a recording session: keeps its state and elapsed time and tells the listeners.
 * The screen capture engine itself is not part of this class yet, so a session is a state change
 * and saving produces no file (getOutputUri stays null).
 */
public class RecordingController {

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
    private Uri outputUri;

    public RecordingController(CoroutineDispatcher dispatcher, SettingsRepository settingsRepository) {
        this.dispatcher = dispatcher;
        this.settingsRepository = settingsRepository;
    }

    /** source names what started the recording, e.g. "fab_button". */
    public void startRecording(String source) {
        if (recording) {
            return;
        }
        recording = true;
        RecordingState.setRecording(true);
        paused = false;
        outputUri = null;
        startTime = SystemClock.elapsedRealtime();
        for (RecordingListener listener : listeners) {
            listener.onRecordingStarted();
        }
    }

    public void stopRecording(String source) {
        if (!recording) {
            return;
        }
        recording = false;
        RecordingState.setRecording(false);
        paused = false;
        stopTime = SystemClock.elapsedRealtime();
        for (RecordingListener listener : listeners) {
            listener.onRecordingStopped();
        }
        stateLiveData.postValue(STATE_SAVED);
        for (RecordingListener listener : listeners) {
            listener.onRecordingSaved();
        }
    }

    /** Seconds since the recording started; after a stop, the length of the last recording. */
    public long getElapsedSeconds() {
        if (startTime == 0) {
            return 0;
        }
        return ((recording ? SystemClock.elapsedRealtime() : stopTime) - startTime) / 1000;
    }

    public boolean isPaused() {
        return paused;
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
