/*
 * Assigns the given PreferenceManager to NativeAdsManager.preferenceManager, overwriting any
 * earlier value.
 */
package ads;

import preferences.PreferenceManager;

/**
 * Dependency Injection: Injects config
 */
public final class BannerConfigInjector {
    public static void injectConfig(NativeAdsManager obj, PreferenceManager preferenceManager){
        obj.preferenceManager = preferenceManager;
    }
}
