/*
 * A Dagger factory for MediaEncoder. get asks the single provider for a PreferenceManager and
 * passes it to newInstance, which constructs the encoder. create wraps the provider, and nothing
 * built is cached.
 */
package media;

import dagger.internal.Factory;
import javax.inject.Provider;
import preferences.PreferenceManager;

public final class MediaEncoderFactory implements Factory<MediaEncoder> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public MediaEncoderFactory(Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public MediaEncoder get() {
    return newInstance(preferenceManagerProvider.get());
  }

  public static MediaEncoderFactory create(Provider<PreferenceManager> preferenceManagerProvider) {
    return new MediaEncoderFactory(preferenceManagerProvider);
  }

  public static MediaEncoder newInstance(PreferenceManager preferenceManager) {
    return new MediaEncoder(preferenceManager);
  }
}
