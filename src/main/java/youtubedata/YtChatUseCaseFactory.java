/*
 * Dagger factory for YtChatUseCase, which looks up the live chat id of a broadcast. It pairs a
 * preference store provider with a dispatcher provider and turns them into a new use case whenever
 * get is called.
 */
package youtubedata;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import settings.PreferenceStore;

public final class YtChatUseCaseFactory implements Factory<YtChatUseCase> {
  private final Provider<PreferenceStore> preferenceStorageProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Keeps the providers unresolved; their values are obtained only inside get().
   */
  public YtChatUseCaseFactory(Provider<PreferenceStore> preferenceStorageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Static creator, equivalent to the constructor and taking the providers in the same order.
   */
  public static YtChatUseCaseFactory create(Provider<PreferenceStore> preferenceStorageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new YtChatUseCaseFactory(preferenceStorageProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from resolved values; callers that already hold a store and a dispatcher
   * can skip the providers altogether.
   */
  public static YtChatUseCase newInstance(PreferenceStore preferenceStorage, CoroutineDispatcher dispatcher) {
    return new YtChatUseCase(preferenceStorage, dispatcher);
  }

  @Override
  public YtChatUseCase get() {
    // Every call constructs a new use case from freshly provided values.
    return newInstance(preferenceStorageProvider.get(), dispatcherProvider.get());
  }
}
