package app.settings;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;

import javax.inject.Inject;

import preferences.PreferenceManager;

/**
 * The recording settings page. The app graph injects it before super.onAttach, so the fields are
 * set before onCreate.
 */
public class RecordingFragment extends Fragment {
    @Inject
    PreferenceManager preferenceManager;
    @Inject
    RecordingController recordingController;

    @Override
    public void onAttach(@NonNull Context context) {
        f2bRecorderApp.getAppComponent().onRecordingFragment(this);
        super.onAttach(context);
    }
}
