/*
 * Each inject method writes one field of the given instance. Five fields receive the object
 * itself, while screenshotController and recordingController receive dagger.Lazy wrappers, so
 * those controllers are built only on the service's first get() and the same instance is returned
 * afterwards. Nothing here fixes an order between the calls.
 */
package service;

import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;
import com.dralatia.videoeditor.screenrecorder.engines.ScreenshotController;
import com.dralatia.videoeditor.screenrecorder.services.RecordService;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;

import dagger.Lazy;

import helpers.ShareHelper;

import media.MediaEncoder;
import media.MediaHelper;

import preferences.PreferenceManager;

/**
 * Sets RecordService's member fields after construction. It sits in another package, so those
 * fields are public. Each method overwrites the field with the value given and does no checking.
 */
public final class RecordServiceInjector {
  public static void injectMediaEncoder(RecordService instance, MediaEncoder mediaEncoder) {
    instance.mediaEncoder = mediaEncoder;
  }
  public static void injectMediaHelper(RecordService instance, MediaHelper mediaHelper) {
    instance.mediaHelper = mediaHelper;
  }
  public static void injectPreferenceManager(RecordService instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
  public static void injectShareHelper(RecordService instance, ShareHelper shareHelper) {
    instance.shareHelper = shareHelper;
  }
  public static void injectGlobalBubbleManager(RecordService instance, GlobalBubbleManager globalBubbleManager) {
    instance.globalBubbleManager = globalBubbleManager;
  }
  /**
   * The wrapper is stored as given; the ScreenshotController is created on its first get() and
   * reused after.
   */
  public static void injectScreenshotController(RecordService instance, Lazy<ScreenshotController> screenshotController) {
    instance.screenshotController = screenshotController;
  }
  /**
   * Same as above for RecordingController: creation is deferred to the first get().
   */
  public static void injectRecordingController(RecordService instance, Lazy<RecordingController> recordingController) {
    instance.recordingController = recordingController;
  }
}
