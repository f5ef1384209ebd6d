// Stand-in for Firebase Remote Config's internal ConfigFetchHandler (firebase-config, not served):
// only the default minimum time between fetches, twelve hours.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;
}
