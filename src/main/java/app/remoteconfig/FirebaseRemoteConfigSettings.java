/*
 * Holds two fetch settings, a fetch timeout and a minimum interval between fetches. Instances can
 * only be made through the nested Builder, and the constructor copies the builder's current
 * values. The builder has no setter for the timeout, so every instance built through it has a
 * fetch timeout of 60.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public class FirebaseRemoteConfigSettings {
    private final long fetchTimeout;
    private final long minimumFetchInterval;

    private FirebaseRemoteConfigSettings(FirebaseRemoteConfigSettings.Builder builder) {
        this.fetchTimeout = builder.fetchTimeout;
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public long getFetchTimeout() {
        return this.fetchTimeout;
    }

    public long getMinimumFetchInterval() {
        return this.minimumFetchInterval;
    }

    public static class Builder {
        private long fetchTimeout;
        private long minimumFetchInterval;

        /**
         * Defaults are a timeout of 60 and the minimum interval from ConfigFetchHandler's default
         * value in seconds.
         */
        public Builder() {
            this.fetchTimeout = 60L;
            this.minimumFetchInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
        }

        public FirebaseRemoteConfigSettings.Builder setMinimumFetchInterval(long minimumFetchIntervalInSeconds) {
            // Zero is accepted; only negative values throw. For example, -1 gives an
            // IllegalArgumentException whose message includes -1.
            if (minimumFetchIntervalInSeconds < 0L) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + minimumFetchIntervalInSeconds + " is an invalid argument");
            } else {
                this.minimumFetchInterval = minimumFetchIntervalInSeconds;
                return this;
            }
        }

        /**
         * Each call builds a new instance from the current values, so later setter calls do not
         * change instances already built.
         */
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
