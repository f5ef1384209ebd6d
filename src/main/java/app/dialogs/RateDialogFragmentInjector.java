package app.dialogs;

import com.google.firebase.analytics.FirebaseAnalytics;

import preferences.PreferenceManager;

/**
 * Sets RateDialogFragment's member fields after construction. Each method overwrites the field with
 * the value given and does no checking.
 */
public final class RateDialogFragmentInjector {
  public static void injectPreferenceManager(RateDialogFragment instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
  public static void injectFirebaseAnalytics(RateDialogFragment instance, FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
