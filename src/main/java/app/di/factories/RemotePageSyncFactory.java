/*
 * Provides SaveDestinationUseCase from providers for a PreferenceStore, a Moshi instance and a
 * CoroutineDispatcher. create and the constructor just record the three providers; get() resolves
 * them and passes the values to newInstance, which is where the use case is built.
 */
package app.di.factories;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import settings.PreferenceStore;

public final class RemotePageSyncFactory implements Factory<SaveDestinationUseCase> {
  private final Provider<PreferenceStore> clientProvider;

  private final Provider<Moshi> adapterProvider;

  /**
   * The dispatcher provider is read only inside get(), like the other two.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RemotePageSyncFactory(Provider<PreferenceStore> clientProvider,
      Provider<Moshi> adapterProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.clientProvider = clientProvider;
    this.adapterProvider = adapterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static RemotePageSyncFactory create(Provider<PreferenceStore> clientProvider,
      Provider<Moshi> adapterProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RemotePageSyncFactory(clientProvider, adapterProvider, dispatcherProvider);
  }

  public static SaveDestinationUseCase newInstance(PreferenceStore client, Moshi adapter,
      CoroutineDispatcher dispatcher) {
    // Builds the use case straight from concrete values, bypassing the providers; get() relies on
    // this method for the same wiring.
    return new SaveDestinationUseCase(client, adapter, dispatcher);
  }

  @Override
  public SaveDestinationUseCase get() {
    // Left-to-right argument evaluation fixes the resolution order as store, Moshi, dispatcher;
    // each call yields a new use case.
    return newInstance(clientProvider.get(), adapterProvider.get(), dispatcherProvider.get());
  }
}
