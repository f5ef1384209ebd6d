/*
 * Supplies NotificationManager to the graph. Each get() pulls a Context from the injected provider
 * and passes it to AppModule.notificationManager through the static provide method.
 */
package app.di;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationManagerFactory implements Factory<NotificationManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public NotificationManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(module, contextProvider.get());
  }

  public static NotificationManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new NotificationManagerFactory(module, contextProvider);
  }

  /**
   * Static, so callers holding a module and a context can skip the factory. A null result throws a
   * NullPointerException with the message below.
   */
  public static NotificationManager provideNotificationManager(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.notificationManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
