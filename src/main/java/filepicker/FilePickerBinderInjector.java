package filepicker;

import preferences.PreferenceManager;

public final class FilePickerBinderInjector {
    /**
     * Hands the preferences to the fragment the binder was made for; this must run before the
     * fragment's initViews reads them.
     */
    public static void injectPreferenceManager(FilePickerBinder instance, PreferenceManager preferenceManager) {
        FilePickerBinder.setPreferences(instance.fragment, preferenceManager);
    }
}
