/*
 * Builds SaveFlagBUseCase objects for the injection graph. The factory keeps a PreferenceStore
 * provider and a CoroutineDispatcher provider. On each get() it pulls one value from each provider
 * and passes them, store first, to the constructor through newInstance.
 */
package app.factory;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import settings.PreferenceStore;

public final class ProviderFactorySix implements Factory<SaveFlagBUseCase> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ProviderFactorySix(Provider<PreferenceStore> preferenceStoreProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SaveFlagBUseCase get() {
    return newInstance(preferenceStoreProvider.get(), dispatcherProvider.get());
  }

  /**
   * Wraps the two providers without calling them; the values are fetched again on every later
   * get().
   */
  public static ProviderFactorySix create(Provider<PreferenceStore> preferenceStoreProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ProviderFactorySix(preferenceStoreProvider, dispatcherProvider);
  }

  public static SaveFlagBUseCase newInstance(PreferenceStore preferenceStore,
      CoroutineDispatcher dispatcher) {
    return new SaveFlagBUseCase(preferenceStore, dispatcher);
  }
}
