/*
 * Supplies MediaProjectionManager to the graph. Each get() pulls a Context from the injected
 * provider and passes it to AppModule.mediaProjectionManager through the static provide method.
 */
package app.di;

import android.content.Context;
import android.media.projection.MediaProjectionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MediaProjectionManagerFactory implements Factory<MediaProjectionManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public MediaProjectionManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaProjectionManager get() {
    // No instance is kept in this factory, so every call reaches the module again with a freshly
    // provided context.
    return provideMediaProjectionManager(module, contextProvider.get());
  }

  public static MediaProjectionManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new MediaProjectionManagerFactory(module, contextProvider);
  }

  /**
   * Static, so it can be called with a module and a context directly. A null from the module
   * throws a NullPointerException with the message below.
   */
  public static MediaProjectionManager provideMediaProjectionManager(AppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.mediaProjectionManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
