package ads;

import preferences.PreferenceManager;

/**
 * Dependency Injection: Injects config
 */
public final class ShareAdConfigInjector {
    /**
     * requestAd reads config, so this must run before it.
     */
    public static void injectPreferenceManager(ShareAdManager obj, PreferenceManager preferenceManager) {
        obj.config = preferenceManager;
    }
}
