/*
 * Gives each of ToolsFragment's seven @Inject fields one static setter that writes it directly;
 * this compiles only because the fields are package-private and this class is in the fragment's
 * package. The setters touch separate fields, so they can run in any order.
 */
package app.settings;

import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.draw.DrawerBubbleManager;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.screenshot.ScreenshotBubbleManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.bubble.RecorderBubbleController;

import overlay.ControlPanel;

import preferences.PreferenceManager;

/**
 * Sets ToolsFragment's member fields after construction. Each method overwrites the field with the
 * value given and does no checking.
 */
public final class ToolsFragmentInjector {
  public static void injectPreferenceManager(ToolsFragment instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
  public static void injectControlPanel(ToolsFragment instance, ControlPanel controlPanel) {
    instance.controlPanel = controlPanel;
  }
  public static void injectScreenshotBubbleManager(ToolsFragment instance, ScreenshotBubbleManager screenshotBubbleManager) {
    instance.screenshotBubbleManager = screenshotBubbleManager;
  }
  public static void injectDrawerBubbleManager(ToolsFragment instance, DrawerBubbleManager drawerBubbleManager) {
    instance.drawerBubbleManager = drawerBubbleManager;
  }
  public static void injectRecorderBubbleController(ToolsFragment instance, RecorderBubbleController recorderBubbleController) {
    instance.recorderBubbleController = recorderBubbleController;
  }
  public static void injectRecordingController(ToolsFragment instance, RecordingController recordingController) {
    instance.recordingController = recordingController;
  }
  /**
   * A null argument is accepted and leaves the field null, as with every setter here.
   */
  public static void injectFirebaseAnalytics(ToolsFragment instance, FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
