package app.dialogs;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;

import javax.inject.Inject;

import preferences.PreferenceManager;

/**
 * A dialog that the app graph injects with the preferences. Injection runs before super.onCreate,
 * so the field is set before the dialog is built.
 */
public class OptionsDialogFragment extends DialogFragment {
    @Inject
    PreferenceManager preferenceManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        f2bRecorderApp.getAppComponent().onOptionsDialog(this);
        super.onCreate(savedInstanceState);
    }
}
