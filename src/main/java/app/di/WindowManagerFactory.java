/*
 * Supplies WindowManager to the graph. Each get() pulls a Context from the injected provider and
 * passes it to AppModule.windowManager through the static provide method.
 */
package app.di;

import android.content.Context;
import android.view.WindowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WindowManagerFactory implements Factory<WindowManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public WindowManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WindowManager get() {
    return provideWindowManager(module, contextProvider.get());
  }

  public static WindowManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new WindowManagerFactory(module, contextProvider);
  }

  /**
   * Static, so it can be called without a factory instance. A null from the module throws a
   * NullPointerException with the message below.
   */
  public static WindowManager provideWindowManager(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.windowManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
