package app.dialogs;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sets FeedbackDialog's member fields after construction. Each method overwrites the field with
 * the value given and does no checking.
 */
public final class FeedbackDialogInjector {
  public static void injectFirebaseAnalytics(FeedbackDialog instance, FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
