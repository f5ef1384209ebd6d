/*
 * Dagger factory for YtBroadcastUseCase: it holds a provider for the preference store and one for
 * the coroutine dispatcher, and turns them into a ready use case whenever one is requested,
 * through get or directly through newInstance.
 */
package youtubedata;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import settings.PreferenceStore;

public final class YtBroadcastUseCaseFactory implements Factory<YtBroadcastUseCase> {
  private final Provider<PreferenceStore> preferenceStorageProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Keeps the providers unresolved; their values are obtained only inside get().
   */
  public YtBroadcastUseCaseFactory(Provider<PreferenceStore> preferenceStorageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Static creator with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static YtBroadcastUseCaseFactory create(Provider<PreferenceStore> preferenceStorageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new YtBroadcastUseCaseFactory(preferenceStorageProvider, dispatcherProvider);
  }

  /**
   * Builds the use case straight from values that are already resolved; get delegates here, so
   * both paths produce the same kind of instance.
   */
  public static YtBroadcastUseCase newInstance(PreferenceStore preferenceStorage, CoroutineDispatcher dispatcher) {
    return new YtBroadcastUseCase(preferenceStorage, dispatcher);
  }

  @Override
  public YtBroadcastUseCase get() {
    // Every call constructs a new use case from freshly provided values.
    return newInstance(preferenceStorageProvider.get(), dispatcherProvider.get());
  }
}
