/*
 * Supplies the encoded heartbeat header asynchronously; HeartBeatController implements it.
 */
package app.heartbeat;

import com.google.android.gms.tasks.Task;

public interface HeartBeatProvider {
    Task<String> getHeartBeatHeader();
}
