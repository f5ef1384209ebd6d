/*
 * Provides FetchDestinationsUseCase from a BubbleStateHolder provider and a CoroutineDispatcher
 * provider. Both providers are captured once in final fields; get() resolves them when asked and
 * passes the values to newInstance, which calls the use case constructor.
 */
package app.di.factories;

import chat.BubbleStateHolder;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SessionFactory implements Factory<FetchDestinationsUseCase> {
  /**
   * Holds the provider rather than a BubbleStateHolder, so the holder is obtained only when get()
   * runs.
   */
  private final Provider<BubbleStateHolder> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SessionFactory(Provider<BubbleStateHolder> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static SessionFactory create(Provider<BubbleStateHolder> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SessionFactory(repositoryProvider, dispatcherProvider);
  }

  public static FetchDestinationsUseCase newInstance(BubbleStateHolder repository,
      CoroutineDispatcher dispatcher) {
    // Also reachable without providers, taking the two values directly.
    return new FetchDestinationsUseCase(repository, dispatcher);
  }

  @Override
  public FetchDestinationsUseCase get() {
    // Resolves the holder first, then the dispatcher; a new use case comes back on each call.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
