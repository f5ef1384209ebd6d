/*
 * Provides GetAccessTokenUseCase from a BubbleStateHolder provider and a CoroutineDispatcher
 * provider. create and the constructor only store the providers; get() resolves both and routes
 * them through newInstance, the single place that builds the use case.
 */
package app.di.factories;

import chat.BubbleStateHolder;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SessionWorkerFactory implements Factory<GetAccessTokenUseCase> {
  private final Provider<BubbleStateHolder> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SessionWorkerFactory(Provider<BubbleStateHolder> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static SessionWorkerFactory create(Provider<BubbleStateHolder> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SessionWorkerFactory(repositoryProvider, dispatcherProvider);
  }

  public static GetAccessTokenUseCase newInstance(BubbleStateHolder repository,
      CoroutineDispatcher dispatcher) {
    // Direct construction from concrete values, shared with get() so both paths stay consistent.
    return new GetAccessTokenUseCase(repository, dispatcher);
  }

  @Override
  public GetAccessTokenUseCase get() {
    // No caching: each call reads both providers, holder before dispatcher, and returns a newly
    // built use case.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
