/*
 * Keeps the PreferenceManager it is given at construction in a final field.
 */
package media;

import preferences.PreferenceManager;

public class MediaHelper {
    private final PreferenceManager preferenceManager;

    public MediaHelper(PreferenceManager preferenceManager) {
        this.preferenceManager = preferenceManager;
    }
}
