package app.settings;

import preferences.PreferenceManager;

/**
 * Dependency injector for {@link StopPreferencesFragment}.
 * Provides static method to inject DI dependencies.
 */
public final class DependencyInjector {
    /**
     * Sets the package-private field directly, with no null check. A later call replaces the
     * earlier value.
     */
    public static void setDependency(StopPreferencesFragment stopPreferencesFragment, PreferenceManager preferenceManager) {
        stopPreferencesFragment.preferenceManager = preferenceManager;
    }
}
