/*
 * Serves the main-thread CoroutineDispatcher from DispatcherProvider.INSTANCE through a stateless
 * factory that is shared via getInstance().
 */
package app.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcher();
  }

  public static MainDispatcherFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Reads DispatcherProvider on every call and never caches. A null result throws a
   * NullPointerException with the message below instead of being injected.
   */
  public static CoroutineDispatcher provideMainDispatcher() {
    return Preconditions.checkNotNull(DispatcherProvider.INSTANCE.main(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final MainDispatcherFactory INSTANCE = new MainDispatcherFactory();
  }
}
