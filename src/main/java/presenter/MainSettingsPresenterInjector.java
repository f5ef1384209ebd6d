/*
 * Writes MainSettingsPresenter's package-private fields after construction; sitting in the same
 * package, it needs no accessors.
 */
package presenter;

import android.content.Context;

import preferences.PreferenceManager;

public final class MainSettingsPresenterInjector {
  public static void injectPreferenceManager(MainSettingsPresenter instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectContext(MainSettingsPresenter instance, Context context) {
    instance.context = context;
  }
}
