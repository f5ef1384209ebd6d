/*
 * Dagger factory for YtStreamSettingsUseCase, which reads and saves the stream settings as JSON in
 * the preference store. Besides the store and dispatcher providers it needs a Moshi provider,
 * whose adapters do the conversion to and from JSON.
 */
package youtubedata;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import settings.PreferenceStore;

public final class YtStreamSettingsUseCaseFactory implements Factory<YtStreamSettingsUseCase> {
  private final Provider<PreferenceStore> preferenceStorageProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Keeps the providers unresolved; their values are obtained only inside get().
   */
  public YtStreamSettingsUseCaseFactory(Provider<PreferenceStore> preferenceStorageProvider,
      Provider<Moshi> moshiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.moshiProvider = moshiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Static creator with the same effect as the constructor, taking the three providers in store,
   * Moshi, dispatcher order.
   */
  public static YtStreamSettingsUseCaseFactory create(Provider<PreferenceStore> preferenceStorageProvider,
      Provider<Moshi> moshiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new YtStreamSettingsUseCaseFactory(preferenceStorageProvider, moshiProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from resolved values; get delegates here after resolving every provider.
   */
  public static YtStreamSettingsUseCase newInstance(PreferenceStore preferenceStorage, Moshi moshi, CoroutineDispatcher dispatcher) {
    return new YtStreamSettingsUseCase(preferenceStorage, moshi, dispatcher);
  }

  /**
   * Two use cases built by separate calls see each other's saved settings only through the store
   * they share, since execute reads the store each time and keeps no copy.
   */
  @Override
  public YtStreamSettingsUseCase get() {
    // Every call constructs a new use case from freshly provided values.
    return newInstance(preferenceStorageProvider.get(), moshiProvider.get(), dispatcherProvider.get());
  }
}
