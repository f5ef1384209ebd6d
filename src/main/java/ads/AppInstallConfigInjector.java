/*
 * Assigns the given PreferenceManager to AppInstallAdManager.config, replacing any earlier value.
 */
package ads;

import preferences.PreferenceManager;

/**
 * Dependency Injection: Injects config*/
public final class AppInstallConfigInjector {
    public static void injectPreferenceManager(AppInstallAdManager obj, PreferenceManager preferenceManager) {
        obj.config = preferenceManager;
    }
}
