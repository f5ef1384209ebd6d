/*
 * Gives an FbSettingsFragment its ViewModelProvider.Factory from outside the fragment by writing
 * the fragment's field directly.
 */
package com.dralatia.videoeditor.screenrecorder.ui.live.facebook.settings;

import androidx.lifecycle.ViewModelProvider;

public final class FbSettingsFragmentInjector {
    public static void injectViewModelFactory(FbSettingsFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
