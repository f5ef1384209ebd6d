package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/**
 * Receives the results of remote config updates.
 */
public interface ConfigUpdateListener {

    /**
     * Called with a received config update.
     * @param configUpdate is the {@link ConfigUpdate} instance.
     */
    void onUpdate(ConfigUpdate configUpdate);

    /**
     * Called on an error.
     * @param error is the {@link FirebaseRemoteConfigException} exception instance with the error details.
     */
    void onError(FirebaseRemoteConfigException error);
}
