package app.settings;

import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;

import preferences.PreferenceManager;

/**
 * Dependency injector for {@link VideoGalleryFragment}.
 * Provides static methods to inject DI dependencies.
 */
public final class VideoGalleryInjector {
    /**
     * Needed before onCreateView, which reads preferences through updateStorageInfo.
     */
    public static void setPrefs(VideoGalleryFragment videoGalleryFragment, PreferenceManager preferenceManager) {
        videoGalleryFragment.preferences = preferenceManager;
    }

    /**
     * Needed before onActivityCreated, which registers with the controller and may read its pause state.
     */
    public static void setRecordingController(VideoGalleryFragment videoGalleryFragment, RecordingController recordingController) {
        videoGalleryFragment.recordingController = recordingController;
    }
}
