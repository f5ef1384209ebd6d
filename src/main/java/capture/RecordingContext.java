package capture;

/** What a recorder tells the code around it while it records: the time limit has been reached. */
public interface RecordingContext {
    void onMaxDurationReached();
}
