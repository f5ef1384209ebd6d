/*
 * Gives a YtSettingsFragment its ViewModelProvider.Factory from outside the fragment by writing
 * the fragment's field directly.
 */
package com.dralatia.videoeditor.screenrecorder.ui.live.youtube.settings;

import androidx.lifecycle.ViewModelProvider;

public final class YtSettingsFragmentInjector {
    public static void injectViewModelFactory(YtSettingsFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
