package com.dralatia.videoeditor.screenrecorder.activities.main_setting_drawer;

import preferences.PreferenceManager;

/**
 * Writes LanguagesActivity's field directly, so it must stay package-visible.
 */
public final class LanguagesActivityInjector {
    public static void injectPreferenceManager(LanguagesActivity instance, PreferenceManager preferenceManager) {
        instance.preferenceManager = preferenceManager;
    }
}
