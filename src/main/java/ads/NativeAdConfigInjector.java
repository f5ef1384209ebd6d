package ads;

import preferences.PreferenceManager;

/**
 * Dependency Injection: Injects config
 */

public final class NativeAdConfigInjector {
    /**
     * Sets NativeAdsManager.preferenceManager and overwrites any existing value.
     */
    public static void injectPreferenceManager(NativeAdsManager obj, PreferenceManager preferenceManager){
        obj.preferenceManager = preferenceManager;
    }
}
