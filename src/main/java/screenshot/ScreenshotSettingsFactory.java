/*
 * Builds ScreenshotSettings for the Dagger graph: get() pulls a PreferenceStore and a
 * CoroutineDispatcher from their providers on every call and passes them to newInstance, which
 * calls the constructor. Nothing is cached, so each get() yields a new instance.
 */
package screenshot;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import settings.PreferenceStore;

public final class ScreenshotSettingsFactory implements Factory<ScreenshotSettings> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ScreenshotSettingsFactory(Provider<PreferenceStore> preferenceStoreProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ScreenshotSettings get() {
    // Argument order must match the constructor: the store first, the dispatcher second.
    return newInstance(preferenceStoreProvider.get(), dispatcherProvider.get());
  }

  public static ScreenshotSettingsFactory create(Provider<PreferenceStore> preferenceStoreProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ScreenshotSettingsFactory(preferenceStoreProvider, dispatcherProvider);
  }

  public static ScreenshotSettings newInstance(PreferenceStore preferenceStore, CoroutineDispatcher dispatcher) {
    return new ScreenshotSettings(preferenceStore, dispatcher);
  }
}
