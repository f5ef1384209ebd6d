package app.helpers;

import preferences.PreferenceManager;

/**
 * Static holder for applyRemoteConfig, which takes only the preference manager.
 */
public class RemoteConfigHelper {

	/**
	 * Makes no calls and writes nothing to the given preferences.
	 */
	public static void applyRemoteConfig(PreferenceManager preferenceManager) {
	}
}
