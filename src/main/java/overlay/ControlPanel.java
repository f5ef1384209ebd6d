/*
 * show() inflates the panel once, wires its two buttons to the lazily fetched recording
 * controller, sets the pause label through refresh() and adds the view to the window at the top
 * end corner. dismiss() removes the view and clears both view fields, so a later show() builds a
 * fresh panel. refresh() does nothing while no panel is shown.
 */
package overlay;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;

import dagger.Lazy;
import preferences.PreferenceManager;

/**
 * The recording control panel drawn over other apps while a recording runs: pause or resume, and
 * stop. The recording controller and the preferences come lazily, because the controller itself
 * is built with this panel.
 */
public class ControlPanel {

    private final WindowManager windowManager;
    private final LayoutInflater inflater;
    private final Lazy<RecordingController> recordingController;
    private final Lazy<PreferenceManager> preferenceManager;
    /**
     * The inflated panel while it is on screen, null otherwise; show() and dismiss() use it as the
     * shown flag.
     */
    private View panel;
    private TextView pauseButton;

    public ControlPanel(WindowManager windowManager, LayoutInflater inflater,
            Lazy<RecordingController> recordingController, Lazy<PreferenceManager> preferenceManager) {
        this.windowManager = windowManager;
        this.inflater = inflater;
        this.recordingController = recordingController;
        this.preferenceManager = preferenceManager;
    }

    public void show() {
        // A second show() while the panel is up returns here, so the view is never added to the
        // window twice.
        if (panel != null) {
            return;
        }
        panel = inflater.inflate(R.layout.control_panel, null);
        pauseButton = panel.findViewById(R.id.panel_pause);
        // Toggles on the controller's current state; this listener does not relabel the button,
        // refresh() does that.
        pauseButton.setOnClickListener(v -> {
            RecordingController controller = recordingController.get();
            if (controller.isPaused()) {
                controller.resumeRecording();
            } else {
                controller.pauseRecording();
            }
        });
        panel.findViewById(R.id.panel_stop).setOnClickListener(v -> recordingController.get().stopRecording("control_panel"));
        // Labels the button before the view appears; it relies on pauseButton being assigned
        // above, or refresh() would skip it.
        refresh();
        windowManager.addView(panel, GlobalBubbleManager.overlayParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /** Shows pause or resume, whichever the recording can do now. */
    public void refresh() {
        // Null before show() and after dismiss(), so the call is then a no-op and the controller
        // is not fetched.
        if (pauseButton != null) {
            pauseButton.setText(recordingController.get().isPaused() ? R.string.action_resume : R.string.action_pause);
        }
    }

    public void dismiss() {
        if (panel != null) {
            windowManager.removeView(panel);
            // Clearing both fields lets show() rebuild the panel and makes refresh() a no-op until
            // then.
            panel = null;
            pauseButton = null;
        }
    }
}
