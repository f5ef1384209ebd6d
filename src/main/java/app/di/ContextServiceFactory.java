/*
 * Supplies a PreferenceStore to the dependency graph: get() pulls a Context from the injected
 * provider and passes it, with the module, to the static provide method, which asks
 * AppModule.preferenceStore for the instance.
 */
package app.di;

import android.content.Context;

import settings.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextServiceFactory implements Factory<PreferenceStore> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ContextServiceFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceStore get() {
    return provideContextService(module, contextProvider.get());
  }

  public static ContextServiceFactory create(AppModule module, Provider<Context> contextProvider) {
    return new ContextServiceFactory(module, contextProvider);
  }

  /**
   * This method is static, so callers that already hold a module and a context can skip the
   * factory object. A null result from the module throws a NullPointerException carrying the
   * message below.
   */
  public static PreferenceStore provideContextService(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.preferenceStore(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
