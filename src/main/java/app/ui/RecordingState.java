package app.ui;

// h8 temporary placeholder (helper h4 writes the class).
public final class RecordingState {
    public static boolean isRecording() {
        return false;
    }
}
