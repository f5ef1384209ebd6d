/*
 * Sets a LiveFbFragment's viewModelFactory field to the supplied factory, so an injector can fill
 * it in later.
 */
package app.live;

import androidx.lifecycle.ViewModelProvider;

import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.LiveFbFragment;

public final class LiveFbInjector {
    public static void injectViewModelFactory(LiveFbFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
