/*
 * Keeps the PreferenceManager given to its constructor in a final field.
 */
package media;

import preferences.PreferenceManager;

public class MediaEncoder {
    private final PreferenceManager preferenceManager;

    public MediaEncoder(PreferenceManager preferenceManager) {
        this.preferenceManager = preferenceManager;
    }
}
