/*
 * Four screens get injection through it: the live fragment, the destinations and resolution
 * dialogs, and the settings fragment. Factory.build yields the component.
 */
package facebook;

import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.FbDestinationsDialogFragment;
import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.LiveFbFragment;
import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.settings.FbResolutionDialogFragment;
import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.settings.FbSettingsFragment;

/**
 * The Facebook live screens' part of the graph: one onXxx per screen it injects.
 */
public interface FbLiveComponent {
    void onLiveFb(LiveFbFragment instance);

    void onFbDestinations(FbDestinationsDialogFragment instance);

    void onFbResolution(FbResolutionDialogFragment instance);

    void onFbSettings(FbSettingsFragment instance);

    /**
     * build takes no arguments, so nothing is passed in when the component is made.
     */
    interface Factory {
        FbLiveComponent build();
    }
}
