/*
 * Dagger factory for YtCategoryUseCase, the use case that files a video under category id 20. It
 * holds a store provider and a dispatcher provider and combines them into a new use case on each
 * request.
 */
package youtubedata;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import settings.PreferenceStore;

public final class YtCategoryUseCaseFactory implements Factory<YtCategoryUseCase> {
  private final Provider<PreferenceStore> preferenceStorageProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Keeps the providers unresolved; their values are obtained only inside get().
   */
  public YtCategoryUseCaseFactory(Provider<PreferenceStore> preferenceStorageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Static creator with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static YtCategoryUseCaseFactory create(Provider<PreferenceStore> preferenceStorageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new YtCategoryUseCaseFactory(preferenceStorageProvider, dispatcherProvider);
  }

  /**
   * Builds the use case straight from resolved values without any provider; get delegates here, so
   * both paths produce identical instances.
   */
  public static YtCategoryUseCase newInstance(PreferenceStore preferenceStorage, CoroutineDispatcher dispatcher) {
    return new YtCategoryUseCase(preferenceStorage, dispatcher);
  }

  @Override
  public YtCategoryUseCase get() {
    // Every call constructs a new use case from freshly provided values.
    return newInstance(preferenceStorageProvider.get(), dispatcherProvider.get());
  }
}
