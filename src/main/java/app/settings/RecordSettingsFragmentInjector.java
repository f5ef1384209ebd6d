package app.settings;

import media.MediaEncoder;
import media.MediaHelper;

import preferences.PreferenceManager;

/**
 * Sets RecordSettingsFragment's member fields after construction. Each method overwrites the field
 * with the value given and does no checking.
 */
public final class RecordSettingsFragmentInjector {
  public static void injectMediaEncoder(RecordSettingsFragment instance, MediaEncoder mediaEncoder) {
    instance.mediaEncoder = mediaEncoder;
  }
  public static void injectMediaHelper(RecordSettingsFragment instance, MediaHelper mediaHelper) {
    instance.mediaHelper = mediaHelper;
  }
  public static void injectPreferenceManager(RecordSettingsFragment instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
