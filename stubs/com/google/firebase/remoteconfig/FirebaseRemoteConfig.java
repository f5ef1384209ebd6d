// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served). No server
// is reached: the values that the console would publish are handed to publish() (a test or the
// start command calls it), which tells the update listeners which keys changed. fetchAndActivate()
// and activate() complete at once and make the published values the active ones. A key with no
// value reads as 0 and "", as in Firebase.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import app.remoteconfig.ConfigUpdate;
import app.remoteconfig.ConfigUpdateListener;
import app.remoteconfig.FirebaseRemoteConfigSettings;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> published = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private final List<ConfigUpdateListener> listeners = new CopyOnWriteArrayList<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Publishes the values as the console would; the listeners hear of the keys that changed. */
    public static void publish(Map<String, ?> values) {
        Set<String> changed = new HashSet<>();
        synchronized (INSTANCE) {
            for (Map.Entry<String, ?> entry : values.entrySet()) {
                String value = String.valueOf(entry.getValue());
                if (!value.equals(INSTANCE.published.put(entry.getKey(), value))) {
                    changed.add(entry.getKey());
                }
            }
        }
        if (!changed.isEmpty()) {
            for (ConfigUpdateListener listener : INSTANCE.listeners) {
                listener.onUpdate(new ConfigUpdate(changed));
            }
        }
    }

    /** No fetch goes to a server here, so the fetch settings change nothing. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return activate();
    }

    /** True when the published values differ from the active ones, which they then replace. */
    public synchronized Task<Boolean> activate() {
        boolean changed = !Objects.equals(active, published);
        active.clear();
        active.putAll(published);
        return Tasks.forResult(changed);
    }

    public void addOnConfigUpdateListener(ConfigUpdateListener listener) {
        listeners.add(listener);
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    public synchronized long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
