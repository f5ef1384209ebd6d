package app.settings;

import app.services.AnalyticsTracker;
import app.services.ResourceProvider;

import preferences.PreferenceManager;

/**
 * Dependency injector for {@link RecorderViewModel}.
 * Provides static methods to inject DI dependencies.
 */
public final class ControllerInjector {
    /**
     * Assigns resourceProvider directly, with no null check. Calling again replaces it.
     */
    public static void setFirstDependency(RecorderViewModel recorderController, ResourceProvider resourceProvider) {
        recorderController.resourceProvider = resourceProvider;
    }

    /**
     * Assigns preferenceManager directly. Calling again replaces the previous value.
     */
    public static void setSecondDependency(RecorderViewModel recorderController, PreferenceManager preferenceManager) {
        recorderController.preferenceManager = preferenceManager;
    }

    /**
     * Assigns analyticsTracker directly, with no null check.
     */
    public static void setThirdDependency(RecorderViewModel recorderController, AnalyticsTracker analyticsTracker) {
        recorderController.analyticsTracker = analyticsTracker;
    }
}
