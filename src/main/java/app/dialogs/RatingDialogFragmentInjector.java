package app.dialogs;

import com.google.firebase.analytics.FirebaseAnalytics;

import preferences.PreferenceManager;

/**
 * Sets RatingDialogFragment's member fields after construction. Each method overwrites the field with
 * the value given and does no checking.
 */
public final class RatingDialogFragmentInjector {
  public static void injectPreferenceManager(RatingDialogFragment instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
  public static void injectFirebaseAnalytics(RatingDialogFragment instance, FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
