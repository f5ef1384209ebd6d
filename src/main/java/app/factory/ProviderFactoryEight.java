/*
 * Builds SaveFlagCUseCase objects for the injection graph. The factory keeps one PreferenceStore
 * provider and one CoroutineDispatcher provider. On each get() it pulls one value from each
 * provider and passes them, store first, to the constructor through newInstance.
 */
package app.factory;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import settings.PreferenceStore;

public final class ProviderFactoryEight implements Factory<SaveFlagCUseCase> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ProviderFactoryEight(Provider<PreferenceStore> preferenceStoreProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SaveFlagCUseCase get() {
    return newInstance(preferenceStoreProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is fetched from them until get() runs, so building the
   * factory has no cost.
   */
  public static ProviderFactoryEight create(Provider<PreferenceStore> preferenceStoreProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ProviderFactoryEight(preferenceStoreProvider, dispatcherProvider);
  }

  public static SaveFlagCUseCase newInstance(PreferenceStore preferenceStore,
      CoroutineDispatcher dispatcher) {
    return new SaveFlagCUseCase(preferenceStore, dispatcher);
  }
}
