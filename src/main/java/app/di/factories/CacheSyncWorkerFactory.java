/*
 * Supplies GetSavedDestinationIdUseCase through Dagger's Factory interface, fed by providers for a
 * PreferenceStore, a Moshi instance and a CoroutineDispatcher. The providers are fixed at
 * construction; get() resolves all three and forwards them to newInstance, so both paths build the
 * object the same way.
 */
package app.di.factories;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import settings.PreferenceStore;

public final class CacheSyncWorkerFactory implements Factory<GetSavedDestinationIdUseCase> {
  private final Provider<PreferenceStore> clientProvider;

  private final Provider<Moshi> adapterProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CacheSyncWorkerFactory(Provider<PreferenceStore> clientProvider,
      Provider<Moshi> adapterProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.clientProvider = clientProvider;
    this.adapterProvider = adapterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static CacheSyncWorkerFactory create(Provider<PreferenceStore> clientProvider,
      Provider<Moshi> adapterProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CacheSyncWorkerFactory(clientProvider, adapterProvider, dispatcherProvider);
  }

  /**
   * Static path for callers that already hold the three values; it skips the providers entirely
   * and wires them in the same order get() does.
   */
  public static GetSavedDestinationIdUseCase newInstance(PreferenceStore client, Moshi adapter,
      CoroutineDispatcher dispatcher) {
    return new GetSavedDestinationIdUseCase(client, adapter, dispatcher);
  }

  @Override
  public GetSavedDestinationIdUseCase get() {
    // No instance is cached here: every call reads the three providers and constructs a fresh use
    // case.
    return newInstance(clientProvider.get(), adapterProvider.get(), dispatcherProvider.get());
  }
}
