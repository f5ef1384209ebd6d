/*
 * Builds a GetSelectedDestinationUseCase for Dagger from three providers: a PreferenceStore, a
 * Moshi instance and a CoroutineDispatcher. The constructor only stores the providers, and get()
 * reads them and passes the values through newInstance to the use case constructor.
 */
package app.di.factories;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import settings.PreferenceStore;

public final class CacheSyncFactory implements Factory<GetSelectedDestinationUseCase> {
  /**
   * Providers are kept instead of their values, so nothing is resolved until get() runs, and each
   * call reads them again.
   */
  private final Provider<PreferenceStore> clientProvider;

  private final Provider<Moshi> adapterProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CacheSyncFactory(Provider<PreferenceStore> clientProvider,
      Provider<Moshi> adapterProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.clientProvider = clientProvider;
    this.adapterProvider = adapterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static CacheSyncFactory create(Provider<PreferenceStore> clientProvider,
      Provider<Moshi> adapterProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CacheSyncFactory(clientProvider, adapterProvider, dispatcherProvider);
  }

  public static GetSelectedDestinationUseCase newInstance(PreferenceStore client, Moshi adapter,
      CoroutineDispatcher dispatcher) {
    return new GetSelectedDestinationUseCase(client, adapter, dispatcher);
  }

  @Override
  public GetSelectedDestinationUseCase get() {
    // Java evaluates arguments left to right, so the store is requested first, then Moshi, then
    // the dispatcher; each call returns a newly constructed use case.
    return newInstance(clientProvider.get(), adapterProvider.get(), dispatcherProvider.get());
  }
}
