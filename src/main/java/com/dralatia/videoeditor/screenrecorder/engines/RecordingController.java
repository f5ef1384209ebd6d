package com.dralatia.videoeditor.screenrecorder.engines;

// h8 temporary placeholder: only the members VideoGalleryFragment calls (helper h2 writes the class).
public class RecordingController {
    public interface RecordingListener {
        void onRecordingIdle();
        void onRecordingPaused();
        void onRecordingResumed();
        void onRecordingSaved();
        void onRecordingStarted();
        void onRecordingStopped();
    }

    public void startRecording(String source) {
    }

    public void stopRecording(String source) {
    }

    public long getElapsedSeconds() {
        return 0;
    }

    public boolean isPaused() {
        return false;
    }

    public void addListener(RecordingListener listener) {
    }

    public void removeListener(RecordingListener listener) {
    }
}
