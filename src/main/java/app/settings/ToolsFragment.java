package app.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceFragmentCompat;

import com.dralatia.videoeditor.screenrecorder.R;

import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.draw.DrawerBubbleManager;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.screenshot.ScreenshotBubbleManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

import app.bubble.RecorderBubbleController;

import overlay.ControlPanel;

import preferences.PreferenceManager;

/**
 * The tools settings page: which tool bubbles (screenshot, camera, brush, magic button) are on,
 * the same switches as the toolbox screen. The app graph injects it before super.onAttach, so the fields are set
 * before onCreate.
 */
public class ToolsFragment extends PreferenceFragmentCompat {
    @Inject
    PreferenceManager preferenceManager;
    @Inject
    ControlPanel controlPanel;
    @Inject
    ScreenshotBubbleManager screenshotBubbleManager;
    @Inject
    DrawerBubbleManager drawerBubbleManager;
    @Inject
    RecorderBubbleController recorderBubbleController;
    @Inject
    RecordingController recordingController;
    @Inject
    FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onAttach(@NonNull Context context) {
        f2bRecorderApp.getAppComponent().onToolsFragment(this);
        super.onAttach(context);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.tools_settings, rootKey);
    }
}
