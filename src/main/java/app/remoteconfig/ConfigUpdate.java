package app.remoteconfig;

import java.util.Collections;
import java.util.Set;

/**
 * One remote config update: the keys whose values changed.
 */
public class ConfigUpdate {
    private final Set<String> updatedKeys;

    public ConfigUpdate(Set<String> updatedKeys) {
        this.updatedKeys = Collections.unmodifiableSet(updatedKeys);
    }

    public Set<String> getUpdatedKeys() {
        return updatedKeys;
    }
}
