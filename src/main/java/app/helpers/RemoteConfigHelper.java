package app.helpers;

import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import app.remoteconfig.ConfigUpdate;
import app.remoteconfig.ConfigUpdateListener;
import app.remoteconfig.FirebaseRemoteConfigSettings;
import preferences.PreferenceManager;
import timber.log.Timber;

/**
 * Static holder for applyRemoteConfig, which takes only the preference manager.
 */
public class RemoteConfigHelper {

	/**
	 * Fetches and activates the remote config, then copies its values into the given preferences
	 * (RemoteConfigListener); each later update of the config is activated and copied the same way.
	 */
	public static void applyRemoteConfig(PreferenceManager preferenceManager) {
		FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
		remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().build());
		remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigListener(remoteConfig, preferenceManager));
		remoteConfig.addOnConfigUpdateListener(new ConfigUpdateListener() {
			@Override
			public void onUpdate(ConfigUpdate configUpdate) {
				remoteConfig.activate().addOnCompleteListener(new RemoteConfigListener(remoteConfig, preferenceManager));
			}

			@Override
			public void onError(@NonNull FirebaseRemoteConfigException error) {
				Timber.e(error);
			}
		});
	}
}
