package ads;

import preferences.PreferenceManager;

/**
 * Dependency Injection: Injects config
 */

public final class NativeAdConfigInjector {
    /**
     * Sets InterstitialAdsManager.preferenceManager and overwrites any existing value.
     */
    public static void injectConfig(InterstitialAdsManager obj, PreferenceManager preferenceManager){
        obj.preferenceManager = preferenceManager;
    }
}
