package app.dialogs;

import preferences.PreferenceManager;

/**
 * Sets ChoiceDialogFragment's member field after construction. The method overwrites the field with the
 * value given and does no checking.
 */
public final class ChoiceDialogFragmentInjector {
  public static void injectPreferenceManager(ChoiceDialogFragment instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
