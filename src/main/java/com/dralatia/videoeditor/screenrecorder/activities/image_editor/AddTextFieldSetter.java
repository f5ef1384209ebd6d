/*
 * Stores the given PreferenceManager in the text activity's preferenceManager field so other code
 * can supply it.
 */
package com.dralatia.videoeditor.screenrecorder.activities.image_editor;

import preferences.PreferenceManager;

public final class AddTextFieldSetter {
  public static void setTextModel(
      com.dralatia.videoeditor.screenrecorder.activities.image_editor.AddTextActivity instance, PreferenceManager valueTextModel) {
    instance.preferenceManager = valueTextModel;
  }
}
