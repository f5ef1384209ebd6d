/*
 * Supplies a SettingsRepository: get() takes a CoroutineDispatcher from the injected provider and
 * hands it to AppModule.coroutineService through the static provide method.
 */
package app.di;

import settings.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineServiceFactory implements Factory<SettingsRepository> {
  private final AppModule module;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CoroutineServiceFactory(AppModule module,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SettingsRepository get() {
    // The dispatcher is looked up on every call and nothing is cached here, so each get() returns
    // whatever the module builds for that dispatcher.
    return provideCoroutineService(module, dispatcherProvider.get());
  }

  public static CoroutineServiceFactory create(AppModule module,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CoroutineServiceFactory(module, dispatcherProvider);
  }

  /**
   * A null from the module fails with a NullPointerException carrying the message below, so it
   * never reaches the graph.
   */
  public static SettingsRepository provideCoroutineService(AppModule instance,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNull(instance.coroutineService(dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
