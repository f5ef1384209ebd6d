/*
 * Member injection for FbResolutionDialogFragment, whose only injected member here is its
 * view-model factory.
 */
package facebooksettings;

import androidx.lifecycle.ViewModelProvider;

import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.settings.FbResolutionDialogFragment;

public final class FbResolutionDialogFragmentInjector {
    /**
     * Sets the dialog's view-model factory field for member injection.
     */
    public static void injectViewModelFactory(FbResolutionDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
        // The field is written directly from another package, so it must stay public.
        instance.viewModelFactory = viewModelFactory;
    }
}
