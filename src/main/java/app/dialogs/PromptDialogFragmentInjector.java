package app.dialogs;

import com.google.firebase.analytics.FirebaseAnalytics;

import preferences.PreferenceManager;

/**
 * Sets PromptDialogFragment's member fields after construction. Each method overwrites the field with
 * the value given and does no checking.
 */
public final class PromptDialogFragmentInjector {
  public static void injectPreferenceManager(PromptDialogFragment instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
  public static void injectFirebaseAnalytics(PromptDialogFragment instance, FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
