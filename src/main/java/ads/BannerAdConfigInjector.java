/*
 * Assigns the given PreferenceManager to BannerAdManager.config, overwriting any earlier value.
 */
package ads;

import preferences.PreferenceManager;

public final class BannerAdConfigInjector {
    public static void injectPreferenceManager(BannerAdManager obj, PreferenceManager preferenceManager){
        obj.config = preferenceManager;
    }
}
