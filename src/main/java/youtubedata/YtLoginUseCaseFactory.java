/*
 * Dagger factory for YtLoginUseCase, which returns the saved access token. The token is read from
 * the store when execute runs, not when this factory builds the use case, so building it early
 * fixes no token value in place.
 */
package youtubedata;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import settings.PreferenceStore;

public final class YtLoginUseCaseFactory implements Factory<YtLoginUseCase> {
  private final Provider<PreferenceStore> preferenceStorageProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Keeps the providers unresolved; their values are obtained only inside get().
   */
  public YtLoginUseCaseFactory(Provider<PreferenceStore> preferenceStorageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Static creator, equivalent to the constructor with the same two providers.
   */
  public static YtLoginUseCaseFactory create(Provider<PreferenceStore> preferenceStorageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new YtLoginUseCaseFactory(preferenceStorageProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from resolved values; get delegates here, so both paths build it the same
   * way.
   */
  public static YtLoginUseCase newInstance(PreferenceStore preferenceStorage, CoroutineDispatcher dispatcher) {
    return new YtLoginUseCase(preferenceStorage, dispatcher);
  }

  @Override
  public YtLoginUseCase get() {
    // Every call constructs a new use case from freshly provided values.
    return newInstance(preferenceStorageProvider.get(), dispatcherProvider.get());
  }
}
