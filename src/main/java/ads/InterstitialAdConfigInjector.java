package ads;

import preferences.PreferenceManager;

/**
 * Dependency Injection: Injects config
 */
public final class InterstitialAdConfigInjector {
    /**
     * loadAd reads preferenceManager, so this must run before it.
     */
    public static void injectPreferenceManager(InterstitialAdsManager obj, PreferenceManager preferenceManager) {
        obj.preferenceManager = preferenceManager;
    }
}
