/*
 * Builds LoadEnabledFlagUseCase objects for the injection graph. The factory keeps a
 * PreferenceStore provider and a CoroutineDispatcher provider. On each get() it pulls one value
 * from each provider and passes them, store first, to the constructor through newInstance.
 */
package app.factory;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import settings.PreferenceStore;

public final class ProviderFactoryOne implements Factory<LoadEnabledFlagUseCase> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ProviderFactoryOne(Provider<PreferenceStore> preferenceStoreProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoadEnabledFlagUseCase get() {
    return newInstance(preferenceStoreProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched from them until get() runs, so building the
   * factory has no cost.
   */
  public static ProviderFactoryOne create(Provider<PreferenceStore> preferenceStoreProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ProviderFactoryOne(preferenceStoreProvider, dispatcherProvider);
  }

  public static LoadEnabledFlagUseCase newInstance(PreferenceStore preferenceStore,
      CoroutineDispatcher dispatcher) {
    return new LoadEnabledFlagUseCase(preferenceStore, dispatcher);
  }
}
