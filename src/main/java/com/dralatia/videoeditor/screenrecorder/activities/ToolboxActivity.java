/*
 * Ties each of four switches to one boolean preference through bind. Each switch starts from the
 * stored value, false when unset, and every toggle writes the new value and logs a toolbox_switch
 * event. The close image finishes the activity.
 */
package com.dralatia.videoeditor.screenrecorder.activities;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.draw.DrawerBubbleManager;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.screenshot.ScreenshotBubbleManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.bubble.RecorderBubbleController;
import app.ui.binding.SettingsSwitchesBinding;
import overlay.ControlPanel;
import preferences.PreferenceManager;

/**
 * The toolbox screen: switches for the tool bubbles (screenshot, camera, brush, magic button), the
 * same settings as the tools page. Its fields are set by ToolboxActivityInjector when the graph
 * injects it.
 */
public class ToolboxActivity extends AppCompatActivity {
    PreferenceManager preferenceManager;
    DrawerBubbleManager drawerBubbleManager;
    ScreenshotBubbleManager screenshotBubbleManager;
    RecorderBubbleController recorderBubbleController;
    ControlPanel controlPanel;
    RecordingController recordingController;
    FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before the bind calls, since bind reads preferenceManager and
        // firebaseAnalytics.
        f2bRecorderApp.getAppComponent().onToolbox(this);
        super.onCreate(savedInstanceState);
        SettingsSwitchesBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_toolbox);
        bind(binding.screenshotSwitch, R.string.pref_tool_screenshot);
        bind(binding.cameraSwitch, R.string.pref_tool_camera);
        bind(binding.brushSwitch, R.string.pref_tool_brush);
        bind(binding.magicButtonSwitch, R.string.pref_tool_magic_button);
        binding.closeImage.setOnClickListener(v -> finish());
    }

    /** The switch shows the tool's setting and stores each change, logging it. */
    private void bind(CompoundButton toolSwitch, int key) {
        // The state is set before the listener is attached, so showing the stored value writes and
        // logs nothing.
        toolSwitch.setChecked(preferenceManager.getBoolean(key, false));
        toolSwitch.setOnCheckedChangeListener((button, checked) -> {
            // The change is stored first, then logged. The tool parameter is the resolved string
            // of the key resource, so turning the brush switch on logs the string of
            // pref_tool_brush with enabled true.
            preferenceManager.putBoolean(key, checked);
            Bundle event = new Bundle();
            event.putString("tool", getString(key));
            event.putBoolean("enabled", checked);
            firebaseAnalytics.logEvent("toolbox_switch", event);
        });
    }
}
