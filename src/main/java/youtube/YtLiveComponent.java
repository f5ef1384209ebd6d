package youtube;

import com.dralatia.videoeditor.screenrecorder.ui.live.youtube.LiveYtFragment;
import com.dralatia.videoeditor.screenrecorder.ui.live.youtube.LoginYtFragment;
import com.dralatia.videoeditor.screenrecorder.ui.live.youtube.settings.YtResolutionDialogFragment;
import com.dralatia.videoeditor.screenrecorder.ui.live.youtube.settings.YtSettingsFragment;

/**
 * The YouTube live screens' part of the graph: one onXxx per screen it injects.
 */
public interface YtLiveComponent {
    void onLoginYt(LoginYtFragment instance);

    void onLiveYt(LiveYtFragment instance);

    void onYtResolution(YtResolutionDialogFragment instance);

    void onYtSettings(YtSettingsFragment instance);

    interface Factory {
        YtLiveComponent build();
    }
}
