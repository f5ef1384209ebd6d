/*
 * Dagger factory for YtUserUseCase, which stores the access token after sign-in. YtLoginUseCase
 * and YtLogoutUseCase read and clear that same stored value through their own store providers.
 */
package youtubedata;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import settings.PreferenceStore;

public final class YtUserUseCaseFactory implements Factory<YtUserUseCase> {
  private final Provider<PreferenceStore> preferenceStorageProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Keeps the providers unresolved; their values are obtained only inside get().
   */
  public YtUserUseCaseFactory(Provider<PreferenceStore> preferenceStorageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Static creator, equivalent to the constructor with the same two providers.
   */
  public static YtUserUseCaseFactory create(Provider<PreferenceStore> preferenceStorageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new YtUserUseCaseFactory(preferenceStorageProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from resolved values; get delegates here after asking each provider once.
   */
  public static YtUserUseCase newInstance(PreferenceStore preferenceStorage, CoroutineDispatcher dispatcher) {
    return new YtUserUseCase(preferenceStorage, dispatcher);
  }

  @Override
  public YtUserUseCase get() {
    // Every call constructs a new use case from freshly provided values.
    return newInstance(preferenceStorageProvider.get(), dispatcherProvider.get());
  }
}
