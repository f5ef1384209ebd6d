package app.heartbeat;

import com.google.android.gms.tasks.Task;

/** Records today's heartbeat for the app's user agent. */
public interface HeartBeatFlusher {
    Task<Void> flushHeartBeatsAsync();
}
