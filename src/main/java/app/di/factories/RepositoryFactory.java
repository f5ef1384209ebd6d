/*
 * Provides FetchUserProfileUseCase from a BubbleStateHolder provider and a CoroutineDispatcher
 * provider. The providers are stored unchanged at construction; get() resolves both on each call
 * and forwards them to newInstance, which constructs the use case.
 */
package app.di.factories;

import chat.BubbleStateHolder;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class RepositoryFactory implements Factory<FetchUserProfileUseCase> {
  private final Provider<BubbleStateHolder> sourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RepositoryFactory(Provider<BubbleStateHolder> sourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.sourceProvider = sourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static RepositoryFactory create(Provider<BubbleStateHolder> sourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RepositoryFactory(sourceProvider, dispatcherProvider);
  }

  /**
   * Static path for callers that already hold the holder and dispatcher; get() also builds through
   * here.
   */
  public static FetchUserProfileUseCase newInstance(BubbleStateHolder source,
      CoroutineDispatcher dispatcher) {
    return new FetchUserProfileUseCase(source, dispatcher);
  }

  @Override
  public FetchUserProfileUseCase get() {
    // The holder is resolved before the dispatcher, and no instance is reused between calls.
    return newInstance(sourceProvider.get(), dispatcherProvider.get());
  }
}
