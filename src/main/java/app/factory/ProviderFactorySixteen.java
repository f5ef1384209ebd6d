/*
 * Builds UploadTaskUseCase objects for the injection graph. The factory keeps a PreferenceStore
 * provider and a CoroutineDispatcher provider. Each get() pulls one value from each and hands
 * them, store first, to newInstance, which calls the constructor that keeps both as private
 * fields.
 */
package app.factory;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import settings.PreferenceStore;

public final class ProviderFactorySixteen implements Factory<UploadTaskUseCase> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ProviderFactorySixteen(Provider<PreferenceStore> preferenceStoreProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UploadTaskUseCase get() {
    return newInstance(preferenceStoreProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only stores the providers; no store or dispatcher is requested until get() runs, and none is
   * kept by the factory.
   */
  public static ProviderFactorySixteen create(Provider<PreferenceStore> preferenceStoreProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ProviderFactorySixteen(preferenceStoreProvider, dispatcherProvider);
  }

  public static UploadTaskUseCase newInstance(PreferenceStore preferenceStore,
      CoroutineDispatcher dispatcher) {
    return new UploadTaskUseCase(preferenceStore, dispatcher);
  }
}
