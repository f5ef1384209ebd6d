/*
 * Builds PreferenceManager for the Dagger graph from the Context its provider returns; get()
 * creates a new instance on each call, and newInstance does the same for a Context already at
 * hand.
 */
package preferences;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferenceManagerFactory implements Factory<PreferenceManager> {
  private final Provider<Context> contextProvider;

  public PreferenceManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceManager get() {
    return newInstance(contextProvider.get());
  }

  public static PreferenceManagerFactory create(Provider<Context> contextProvider) {
    return new PreferenceManagerFactory(contextProvider);
  }

  public static PreferenceManager newInstance(Context context) {
    return new PreferenceManager(context);
  }
}
