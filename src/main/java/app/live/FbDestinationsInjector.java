package app.live;

import androidx.lifecycle.t0;

import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.FbDestinationsDialogFragment;

public final class FbDestinationsInjector {
    /**
     * Sets the dialog's view-model factory field for member injection.
     */
    public static void injectViewModelFactory(FbDestinationsDialogFragment instance, t0.b_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
