/*
 * Static member-injection helper that assigns the given view-model factory to the resolution
 * dialog's public field as it is, with no checks, so a null factory would be stored unchanged.
 */
package youtubesettings;

import androidx.lifecycle.ViewModelProvider;

import com.dralatia.videoeditor.screenrecorder.ui.live.youtube.settings.YtResolutionDialogFragment;

public final class YtResolutionDialogFragmentInjector {
    /**
     * Sets the dialog's view-model factory field for member injection.
     */
    public static void injectViewModelFactory(YtResolutionDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
