/*
 * Sets a CompressFragment's preferenceManager field directly to the given PreferenceManager,
 * replacing any earlier one.
 */
package app.listeners;

import com.dralatia.videoeditor.screenrecorder.videoeditor.CompressFragment;

import preferences.PreferenceManager;

public final class CompressFragmentHelper {
    public static void setCompressListener(CompressFragment frag, PreferenceManager listener){
        frag.preferenceManager = listener;
    }
}
