/*
 * Dagger factory for YtLiveStreamUseCase, the step that creates the RTMP stream. The store
 * provider supplies the access token source and the dispatcher provider the coroutine context;
 * neither is resolved until a use case is built.
 */
package youtubedata;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import settings.PreferenceStore;

public final class YtLiveStreamUseCaseFactory implements Factory<YtLiveStreamUseCase> {
  private final Provider<PreferenceStore> preferenceStorageProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Keeps the providers unresolved; their values are obtained only inside get().
   */
  public YtLiveStreamUseCaseFactory(Provider<PreferenceStore> preferenceStorageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Static creator, equivalent to the constructor with the same two providers.
   */
  public static YtLiveStreamUseCaseFactory create(Provider<PreferenceStore> preferenceStorageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new YtLiveStreamUseCaseFactory(preferenceStorageProvider, dispatcherProvider);
  }

  /**
   * Direct construction from resolved values; get delegates here after asking each provider once.
   */
  public static YtLiveStreamUseCase newInstance(PreferenceStore preferenceStorage, CoroutineDispatcher dispatcher) {
    return new YtLiveStreamUseCase(preferenceStorage, dispatcher);
  }

  @Override
  public YtLiveStreamUseCase get() {
    // Every call constructs a new use case from freshly provided values.
    return newInstance(preferenceStorageProvider.get(), dispatcherProvider.get());
  }
}
