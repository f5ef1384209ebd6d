/*
 * Provides LogoutUseCase from a BubbleStateHolder provider and a CoroutineDispatcher provider. The
 * constructor only keeps the providers; get() reads both and delegates to newInstance, so
 * construction is defined in one place.
 */
package app.di.factories;

import chat.BubbleStateHolder;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class RepositoryWorkerFactory implements Factory<LogoutUseCase> {
  private final Provider<BubbleStateHolder> sourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RepositoryWorkerFactory(Provider<BubbleStateHolder> sourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.sourceProvider = sourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static RepositoryWorkerFactory create(Provider<BubbleStateHolder> sourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RepositoryWorkerFactory(sourceProvider, dispatcherProvider);
  }

  /**
   * Works without providers, taking the two dependencies directly.
   */
  public static LogoutUseCase newInstance(BubbleStateHolder source, CoroutineDispatcher dispatcher) {
    return new LogoutUseCase(source, dispatcher);
  }

  @Override
  public LogoutUseCase get() {
    // Every call resolves the holder, then the dispatcher, and constructs a separate use case.
    return newInstance(sourceProvider.get(), dispatcherProvider.get());
  }
}
