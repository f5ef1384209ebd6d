package overlay;

import android.view.LayoutInflater;
import android.view.WindowManager;

import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;

import dagger.Lazy;
import preferences.PreferenceManager;

/**
 * The recording control panel drawn over other apps. The recording controller and the preferences
 * come lazily, because the controller itself is built with this panel.
 */
public class ControlPanel {

    private final WindowManager windowManager;
    private final LayoutInflater inflater;
    private final Lazy<RecordingController> recordingController;
    private final Lazy<PreferenceManager> preferenceManager;

    public ControlPanel(WindowManager windowManager, LayoutInflater inflater,
            Lazy<RecordingController> recordingController, Lazy<PreferenceManager> preferenceManager) {
        this.windowManager = windowManager;
        this.inflater = inflater;
        this.recordingController = recordingController;
        this.preferenceManager = preferenceManager;
    }
}
