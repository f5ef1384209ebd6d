/*
 * Serves the IO CoroutineDispatcher from DispatcherProvider.INSTANCE through a stateless factory
 * that is shared via getInstance().
 */
package app.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static IoDispatcherFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    // Each call reads the dispatcher afresh from DispatcherProvider, and a null there throws
    // instead of being injected.
    return Preconditions.checkNotNull(DispatcherProvider.INSTANCE.io(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final IoDispatcherFactory INSTANCE = new IoDispatcherFactory();
  }
}
