/*
 * Provides GetStoredValueUseCase from a PreferenceStore provider and a CoroutineDispatcher
 * provider, with no Moshi dependency. create and the constructor only record the providers; get()
 * resolves both and delegates to newInstance, which does the actual construction.
 */
package app.di.factories;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import settings.PreferenceStore;

public final class PageCacheFactory implements Factory<GetStoredValueUseCase> {
  private final Provider<PreferenceStore> clientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PageCacheFactory(Provider<PreferenceStore> clientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.clientProvider = clientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static PageCacheFactory create(Provider<PreferenceStore> clientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PageCacheFactory(clientProvider, dispatcherProvider);
  }

  /**
   * Takes ready values, so tests or hand wiring can build the use case without any Provider.
   */
  public static GetStoredValueUseCase newInstance(PreferenceStore client,
      CoroutineDispatcher dispatcher) {
    return new GetStoredValueUseCase(client, dispatcher);
  }

  @Override
  public GetStoredValueUseCase get() {
    // The store is fetched before the dispatcher, and a new use case object results from each
    // call.
    return newInstance(clientProvider.get(), dispatcherProvider.get());
  }
}
