/*
 * Assigns a view-model factory to the dialog fragment's viewModelFactory field, so an injector can
 * supply it from outside the fragment.
 */
package app.live;

import androidx.lifecycle.ViewModelProvider;

import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.FbDestinationsDialogFragment;

public final class FbDestinationsInjector {
    public static void injectViewModelFactory(FbDestinationsDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
