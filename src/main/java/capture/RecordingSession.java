package capture;

/**
 * Hears how a recorder's start and stop went: null when they succeeded, else what went wrong. A
 * stop is reported only after a start that succeeded.
 */
public interface RecordingSession {
    void onRecordingStarted(Exception exception);

    void onRecordingStopped(Exception exception);
}
