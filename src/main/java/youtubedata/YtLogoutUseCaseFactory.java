/*
 * Dagger factory for YtLogoutUseCase with three providers, for the preference store, a Moshi
 * instance and the dispatcher. They are handed on in exactly that order, which is the order of the
 * use case constructor's parameters.
 */
package youtubedata;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import settings.PreferenceStore;

public final class YtLogoutUseCaseFactory implements Factory<YtLogoutUseCase> {
  private final Provider<PreferenceStore> preferenceStorageProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Keeps the providers unresolved; their values are obtained only inside get().
   */
  public YtLogoutUseCaseFactory(Provider<PreferenceStore> preferenceStorageProvider,
      Provider<Moshi> moshiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.moshiProvider = moshiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Static creator with the same effect as the constructor; the three providers must be passed in
   * store, Moshi, dispatcher order.
   */
  public static YtLogoutUseCaseFactory create(Provider<PreferenceStore> preferenceStorageProvider,
      Provider<Moshi> moshiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new YtLogoutUseCaseFactory(preferenceStorageProvider, moshiProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from three resolved values; get resolves each provider once and then calls
   * this.
   */
  public static YtLogoutUseCase newInstance(PreferenceStore preferenceStorage, Moshi moshi, CoroutineDispatcher dispatcher) {
    return new YtLogoutUseCase(preferenceStorage, moshi, dispatcher);
  }

  /**
   * A Moshi value is requested for every use case built; whether it is one shared instance is up
   * to the Moshi provider.
   */
  @Override
  public YtLogoutUseCase get() {
    // Every call constructs a new use case from freshly provided values.
    return newInstance(preferenceStorageProvider.get(), moshiProvider.get(), dispatcherProvider.get());
  }
}
