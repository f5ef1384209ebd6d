package app.ui;

/**
 * Whether a screen recording is running, app-wide. Screens read it to block changes that must not
 * happen mid-recording; the code that starts and stops recording sets it.
 */
public final class RecordingState {
    private static volatile boolean recording;

    public static boolean isRecording() {
        return recording;
    }

    public static void setRecording(boolean isRecording) {
        recording = isRecording;
    }
}
