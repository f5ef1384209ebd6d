package app.settings;

import media.MediaEncoder;
import media.MediaHelper;

import preferences.PreferenceManager;

/**
 * Dependency injector for {@link RecordSettingsFragment}.
 * Provides static methods to inject DI dependencies.
 */
public final class ControllerInjector {
    /**
     * Assigns the media helper directly, with no null check. Calling again replaces it.
     */
    public static void setFirstDependency(RecordSettingsFragment recorderController, MediaHelper resourceProvider) {
        recorderController.mediaHelper = resourceProvider;
    }

    /**
     * Assigns preferenceManager directly. Calling again replaces the previous value.
     */
    public static void setSecondDependency(RecordSettingsFragment recorderController, PreferenceManager preferenceManager) {
        recorderController.preferenceManager = preferenceManager;
    }

    /**
     * Assigns the media encoder directly, with no null check.
     */
    public static void setThirdDependency(RecordSettingsFragment recorderController, MediaEncoder analyticsTracker) {
        recorderController.mediaEncoder = analyticsTracker;
    }
}
