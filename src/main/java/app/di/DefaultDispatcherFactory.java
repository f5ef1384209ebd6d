/*
 * Exposes the default CoroutineDispatcher from DispatcherProvider.INSTANCE as an injectable
 * factory. The factory has no state, so one shared instance is handed out through getInstance().
 */
package app.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static DefaultDispatcherFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    return Preconditions.checkNotNull(DispatcherProvider.INSTANCE.defaultDispatcher(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder defers creating the shared factory until getInstance() is first called, and class
   * loading makes that creation happen only once.
   */
  private static final class InstanceHolder {
    private static final DefaultDispatcherFactory INSTANCE = new DefaultDispatcherFactory();
  }
}
