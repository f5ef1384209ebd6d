/*
 * Supplies a Moshi instance by delegating to AppModule.moshi(). Unlike the context-based
 * factories, it depends on the module alone.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiFactory implements Factory<com.squareup.moshi.Moshi> {
  private final AppModule module;

  public MoshiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public com.squareup.moshi.Moshi get() {
    return provideMoshi(module);
  }

  public static MoshiFactory create(AppModule module) {
    return new MoshiFactory(module);
  }

  /**
   * A null from the module throws a NullPointerException with the message below.
   */
  public static com.squareup.moshi.Moshi provideMoshi(AppModule instance) {
    return Preconditions.checkNotNull(instance.moshi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
