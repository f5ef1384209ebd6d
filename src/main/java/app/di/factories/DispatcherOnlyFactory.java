/*
 * Supplies CreateLiveVideoUseCase through Dagger's Factory interface, with a CoroutineDispatcher
 * provider as its only dependency; get() reads that provider and hands the value to newInstance.
 */
package app.di.factories;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherOnlyFactory implements Factory<CreateLiveVideoUseCase> {
  private final Provider<CoroutineDispatcher> provider;

  public DispatcherOnlyFactory(Provider<CoroutineDispatcher> provider) {
    this.provider = provider;
  }

  public static DispatcherOnlyFactory create(Provider<CoroutineDispatcher> provider) {
    return new DispatcherOnlyFactory(provider);
  }

  public static CreateLiveVideoUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new CreateLiveVideoUseCase(dispatcher);
  }

  @Override
  public CreateLiveVideoUseCase get() {
    // Every call reads the provider again and constructs a new use case.
    return newInstance(provider.get());
  }
}
