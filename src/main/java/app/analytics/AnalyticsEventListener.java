package app.analytics;

import android.os.Bundle;

/**
 * Receives named events with their parameters.
 */
public interface AnalyticsEventListener {
    /**
     * Event handler
     * @param name - event name
     * @param params - the event parameters
     */
    void onEvent(String name, Bundle params);
}
