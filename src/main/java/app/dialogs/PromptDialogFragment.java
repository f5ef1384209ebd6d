package app.dialogs;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

import preferences.PreferenceManager;

/**
 * A dialog that the app graph injects with the preferences and analytics. Injection runs before
 * super.onCreate, so the fields are set before the dialog is built.
 */
public class PromptDialogFragment extends DialogFragment {
    @Inject
    PreferenceManager preferenceManager;
    @Inject
    FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        f2bRecorderApp.getAppComponent().onPromptDialog(this);
        super.onCreate(savedInstanceState);
    }
}
