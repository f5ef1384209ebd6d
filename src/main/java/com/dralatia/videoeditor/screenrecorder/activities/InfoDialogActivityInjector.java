package com.dralatia.videoeditor.screenrecorder.activities;

import preferences.PreferenceManager;

/**
 * Writes InfoDialogActivity's field directly, so it must stay package-visible.
 */
public final class InfoDialogActivityInjector {
    public static void injectPreferenceManager(InfoDialogActivity instance, PreferenceManager preferenceManager) {
        instance.preferenceManager = preferenceManager;
    }
}
