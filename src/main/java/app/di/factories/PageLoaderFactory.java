/*
 * Provides SaveStringUseCase from a PreferenceStore provider and a CoroutineDispatcher provider.
 * The two final fields are set once in the constructor; get() resolves them on demand and passes
 * them to newInstance, the single place where the use case constructor is called.
 */
package app.di.factories;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import settings.PreferenceStore;

public final class PageLoaderFactory implements Factory<SaveStringUseCase> {
  private final Provider<PreferenceStore> clientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PageLoaderFactory(Provider<PreferenceStore> clientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.clientProvider = clientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static PageLoaderFactory create(Provider<PreferenceStore> clientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PageLoaderFactory(clientProvider, dispatcherProvider);
  }

  /**
   * Static builder usable without providers; get() also routes through here, so changes to
   * construction belong in this method.
   */
  public static SaveStringUseCase newInstance(PreferenceStore client,
      CoroutineDispatcher dispatcher) {
    return new SaveStringUseCase(client, dispatcher);
  }

  @Override
  public SaveStringUseCase get() {
    // Nothing is memoized: each call resolves both providers and returns a distinct instance.
    return newInstance(clientProvider.get(), dispatcherProvider.get());
  }
}
