/*
 * Hands a LiveYtFragment its ViewModelProvider.Factory by assigning the fragment's
 * viewModelFactory field directly.
 */
package youtubeui;

import androidx.lifecycle.ViewModelProvider;

import com.dralatia.videoeditor.screenrecorder.ui.live.youtube.LiveYtFragment;

public final class LiveYtFragmentInjector {
    public static void injectViewModelFactory(LiveYtFragment instance, ViewModelProvider.Factory viewModelFactory) {
        // Overwrites any factory set before; a null argument is stored as is.
        instance.viewModelFactory = viewModelFactory;
    }
}
