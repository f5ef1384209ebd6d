/*
 * Writes dependencies straight into RecordingController's fields after it is constructed, one
 * static method per field. RecordingControllerFactory.get() calls all four right after
 * construction.
 */
package injection;

import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import overlay.ControlPanel;

import preferences.PreferenceManager;

public final class RecordingControllerInjector {
  /**
   * Plain assignment: any value the field already held is overwritten.
   */
  public static void injectAnalytics(RecordingController instance, FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }
  public static void injectBubbleManager(RecordingController instance, GlobalBubbleManager bubbleManager) {
    instance.bubbleManager = bubbleManager;
  }
  public static void injectTracker(RecordingController instance, PreferenceManager tracker) {
    instance.tracker = tracker;
  }
  public static void injectControlPanel(RecordingController instance, ControlPanel controlPanel) {
    instance.controlPanel = controlPanel;
  }
}
