package app.dialogs;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;

/**
 * A dialog that asks the app graph for injection, which sets no members on it.
 */
public class SimpleDialogFragment extends DialogFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        f2bRecorderApp.getAppComponent().onSimpleDialog(this);
        super.onCreate(savedInstanceState);
    }
}
