/*
 * Provides RemotePageLoader from providers for a PreferenceStore, a Moshi instance and a
 * CoroutineDispatcher. The providers are captured at construction and read only when get() is
 * called; the values then go through newInstance into the loader's constructor in that same order.
 */
package app.di.factories;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import settings.PreferenceStore;

public final class RemotePageFactory implements Factory<RemotePageLoader> {
  /**
   * Each provider is held as a final field and queried lazily, so creating this factory does not
   * create any of its dependencies.
   */
  private final Provider<PreferenceStore> clientProvider;

  private final Provider<Moshi> adapterProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RemotePageFactory(Provider<PreferenceStore> clientProvider,
      Provider<Moshi> adapterProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.clientProvider = clientProvider;
    this.adapterProvider = adapterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static RemotePageFactory create(Provider<PreferenceStore> clientProvider,
      Provider<Moshi> adapterProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RemotePageFactory(clientProvider, adapterProvider, dispatcherProvider);
  }

  public static RemotePageLoader newInstance(PreferenceStore client, Moshi adapter,
      CoroutineDispatcher dispatcher) {
    // Single construction point shared with get(); callers with concrete values can use it
    // directly.
    return new RemotePageLoader(client, adapter, dispatcher);
  }

  @Override
  public RemotePageLoader get() {
    // Resolves store, then Moshi, then dispatcher, and returns a fresh loader on every call.
    return newInstance(clientProvider.get(), adapterProvider.get(), dispatcherProvider.get());
  }
}
