package app.settings;

import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;

import preferences.PreferenceManager;

/**
 * Sets RecordingFragment's member fields after construction. Each method overwrites the field with
 * the value given and does no checking.
 */
public final class RecordingFragmentInjector {
  public static void injectPreferenceManager(RecordingFragment instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
  public static void injectRecordingController(RecordingFragment instance, RecordingController recordingController) {
    instance.recordingController = recordingController;
  }
}
