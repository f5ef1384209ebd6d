/*
 * Sets a PlayerFragment's preferenceManager field directly to the given PreferenceManager,
 * replacing any earlier one.
 */
package app.listeners;

import com.dralatia.videoeditor.screenrecorder.videoeditor.PlayerFragment;

import preferences.PreferenceManager;

public final class PlayerFragmentHelper {
    public static void setPlayerListener(PlayerFragment frag, PreferenceManager listener) {
        frag.preferenceManager = listener;
    }
}
