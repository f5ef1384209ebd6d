/*
 * Builds ProductSeventeen objects for the injection graph. The factory keeps a PreferenceStore
 * provider and a CoroutineDispatcher provider. Each get() pulls one value from each and hands
 * them, store first, to newInstance, which calls the constructor that keeps both as private
 * fields.
 */
package app.factory;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import settings.PreferenceStore;

public final class ProviderFactorySeventeen implements Factory<ProductSeventeen> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ProviderFactorySeventeen(Provider<PreferenceStore> preferenceStoreProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ProductSeventeen get() {
    return newInstance(preferenceStoreProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only stores the providers; no store or dispatcher is requested until get() runs, and none is
   * kept by the factory.
   */
  public static ProviderFactorySeventeen create(Provider<PreferenceStore> preferenceStoreProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ProviderFactorySeventeen(preferenceStoreProvider, dispatcherProvider);
  }

  public static ProductSeventeen newInstance(PreferenceStore preferenceStore,
      CoroutineDispatcher dispatcher) {
    return new ProductSeventeen(preferenceStore, dispatcher);
  }
}
