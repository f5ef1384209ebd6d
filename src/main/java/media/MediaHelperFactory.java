/*
 * Builds MediaHelper for the Dagger graph: get() asks the provider for a PreferenceManager on each
 * call and passes it to newInstance, so every call yields a new MediaHelper.
 */
package media;

import dagger.internal.Factory;
import javax.inject.Provider;
import preferences.PreferenceManager;

public final class MediaHelperFactory implements Factory<MediaHelper> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public MediaHelperFactory(Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public MediaHelper get() {
    return newInstance(preferenceManagerProvider.get());
  }

  public static MediaHelperFactory create(Provider<PreferenceManager> preferenceManagerProvider) {
    return new MediaHelperFactory(preferenceManagerProvider);
  }

  /**
   * Also usable without a provider, when a PreferenceManager is already at hand.
   */
  public static MediaHelper newInstance(PreferenceManager preferenceManager) {
    return new MediaHelper(preferenceManager);
  }
}
