package app.live;

import androidx.lifecycle.t0;

import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.LiveFbFragment;

public final class LiveFbInjector {
    /**
     * Sets the fragment's view-model factory field for member injection.
     */
    public static void injectViewModelFactory(LiveFbFragment instance, t0.b_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
