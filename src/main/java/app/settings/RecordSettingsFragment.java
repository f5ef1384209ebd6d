package app.settings;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;

import javax.inject.Inject;

import media.MediaEncoder;
import media.MediaHelper;

import preferences.PreferenceManager;

/**
 * The record (video output) settings page. The app graph injects it before super.onAttach, so the
 * fields are set before onCreate.
 */
public class RecordSettingsFragment extends Fragment {
    @Inject
    MediaEncoder mediaEncoder;
    @Inject
    MediaHelper mediaHelper;
    @Inject
    PreferenceManager preferenceManager;

    @Override
    public void onAttach(@NonNull Context context) {
        f2bRecorderApp.getAppComponent().onRecordSettings(this);
        super.onAttach(context);
    }
}
