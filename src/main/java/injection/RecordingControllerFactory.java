/*
 * Creates RecordingController in two phases. The constructor receives only the dispatcher and the
 * SettingsRepository. The analytics, PreferenceManager, ControlPanel and GlobalBubbleManager are
 * then written into its fields through RecordingControllerInjector. Each get() asks every provider
 * once and returns a new controller, so the constructor cannot rely on this factory having set
 * those four fields yet.
 */
package injection;

import settings.SettingsRepository;

import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import overlay.ControlPanel;

import preferences.PreferenceManager;

public final class RecordingControllerFactory implements Factory<RecordingController> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<SettingsRepository> repositoryProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<PreferenceManager> trackerProvider;

  private final Provider<ControlPanel> controlPanelProvider;

  private final Provider<GlobalBubbleManager> bubbleManagerProvider;

  public RecordingControllerFactory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SettingsRepository> repositoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<PreferenceManager> trackerProvider, Provider<ControlPanel> controlPanelProvider,
      Provider<GlobalBubbleManager> bubbleManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackerProvider = trackerProvider;
    this.controlPanelProvider = controlPanelProvider;
    this.bubbleManagerProvider = bubbleManagerProvider;
  }

  @Override
  public RecordingController get() {
    // Only these two providers are used for construction. The other four values arrive through
    // field assignment in the following lines, after the constructor has returned.
    RecordingController instance = newRecordingController(dispatcherProvider.get(), repositoryProvider.get());
    RecordingControllerInjector.injectAnalytics(instance, analyticsProvider.get());
    RecordingControllerInjector.injectTracker(instance, trackerProvider.get());
    // ControlPanelFactory takes its RecordingController as a Lazy, so building the ControlPanel
    // here does not make that factory ask for a RecordingController. Any such request waits until
    // the panel calls get() on the Lazy.
    RecordingControllerInjector.injectControlPanel(instance, controlPanelProvider.get());
    RecordingControllerInjector.injectBubbleManager(instance, bubbleManagerProvider.get());
    // All four fields are assigned before the instance is handed out, so callers of get() receive
    // a fully wired controller.
    return instance;
  }

  public static RecordingControllerFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SettingsRepository> repositoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<PreferenceManager> trackerProvider, Provider<ControlPanel> controlPanelProvider,
      Provider<GlobalBubbleManager> bubbleManagerProvider) {
    return new RecordingControllerFactory(dispatcherProvider, repositoryProvider, analyticsProvider, trackerProvider, controlPanelProvider, bubbleManagerProvider);
  }

  /**
   * Builds only the constructor part. A caller using this directly must run the four
   * RecordingControllerInjector methods itself, or those fields stay unset by this code.
   */
  public static RecordingController newRecordingController(CoroutineDispatcher dispatcher,
      SettingsRepository repository) {
    return new RecordingController(dispatcher, repository);
  }
}
