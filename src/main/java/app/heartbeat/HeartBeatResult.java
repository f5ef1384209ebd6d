package app.heartbeat;

import java.util.List;

/**
 * The heartbeats stored for one user agent: the agent and the dates on which it was used.
 */
abstract class HeartBeatResult {
    abstract String getUserAgent();

    abstract List<String> getUsedDates();
}
