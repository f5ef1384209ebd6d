/*
 * Stores the given PreferenceManager in the sticker activity's preferenceManager field so other
 * code can supply it.
 */
package com.dralatia.videoeditor.screenrecorder.activities.image_editor;

import preferences.PreferenceManager;

public final class AddStickerFieldSetter {
    public static void setSticker(
            com.dralatia.videoeditor.screenrecorder.activities.image_editor.AddStickerActivity instance, PreferenceManager valueSticker) {
        instance.preferenceManager = valueSticker;
    }
}
