/*
 * Builds ProductEighteen objects for the injection graph. The factory keeps a PreferenceStore
 * provider and a CoroutineDispatcher provider. Each get() pulls one value from each and hands
 * them, store first, to newInstance, which calls the constructor that keeps both as private
 * fields.
 */
package app.factory;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import settings.PreferenceStore;

public final class ProviderFactoryEighteen implements Factory<ProductEighteen> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ProviderFactoryEighteen(Provider<PreferenceStore> preferenceStoreProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ProductEighteen get() {
    return newInstance(preferenceStoreProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only stores the providers; no store or dispatcher is requested until the first get(), and none
   * is kept afterwards.
   */
  public static ProviderFactoryEighteen create(Provider<PreferenceStore> preferenceStoreProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ProviderFactoryEighteen(preferenceStoreProvider, dispatcherProvider);
  }

  public static ProductEighteen newInstance(PreferenceStore preferenceStore,
      CoroutineDispatcher dispatcher) {
    return new ProductEighteen(preferenceStore, dispatcher);
  }
}
