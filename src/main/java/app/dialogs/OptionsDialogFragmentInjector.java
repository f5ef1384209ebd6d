package app.dialogs;

import preferences.PreferenceManager;

/**
 * Sets OptionsDialogFragment's member field after construction. The method overwrites the field with the
 * value given and does no checking.
 */
public final class OptionsDialogFragmentInjector {
  public static void injectPreferenceManager(OptionsDialogFragment instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
