/*
 * Supplies a LayoutInflater: get() resolves a Context from the injected provider, and the static
 * provide method asks AppModule.layoutInflater to build the inflater from it.
 */
package app.di;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LayoutInflaterFactory implements Factory<LayoutInflater> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public LayoutInflaterFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LayoutInflater get() {
    // The context is fetched on every call, so the context an inflater is tied to depends on the
    // provider given to the constructor.
    return provideLayoutInflater(module, contextProvider.get());
  }

  public static LayoutInflaterFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new LayoutInflaterFactory(module, contextProvider);
  }

  /**
   * A null from the module throws a NullPointerException with the message below.
   */
  public static LayoutInflater provideLayoutInflater(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.layoutInflater(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
