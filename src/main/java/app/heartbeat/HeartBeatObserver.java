package app.heartbeat;

/**
 * A part of the app that sends heartbeats; while none is registered, HeartBeatController stores none.
 */
public interface HeartBeatObserver {
}
