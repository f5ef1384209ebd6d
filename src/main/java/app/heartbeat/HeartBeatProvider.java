package app.heartbeat;

public interface HeartBeatProvider {
    /**
     * Returns the encoded heartbeat header, or an empty string while the user is locked.
     */
    k8.h_2<String> getHeartBeatHeader();
}
