// Stand-in for Firebase Remote Config's FirebaseRemoteConfigException (firebase-config, not served):
// the error that a config update listener is given.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
