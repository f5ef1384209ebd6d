/*
 * Builds ControlPanel instances. The WindowManager and LayoutInflater are fetched at once, while
 * the RecordingController and PreferenceManager are handed over as DoubleCheck.lazy wrappers.
 * Because of this, building a panel here never asks the RecordingController provider for a value,
 * even though RecordingControllerFactory itself asks for a ControlPanel inside its own get().
 */
package overlay;

import android.view.LayoutInflater;
import android.view.WindowManager;

import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;

import dagger.Lazy;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

import preferences.PreferenceManager;

public final class ControlPanelFactory implements Factory<ControlPanel> {
  private final Provider<WindowManager> windowManagerProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<RecordingController> recordingControllerProvider;

  private final Provider<PreferenceManager> trackerProvider;

  public ControlPanelFactory(Provider<WindowManager> windowManagerProvider,
      Provider<LayoutInflater> inflaterProvider,
      Provider<RecordingController> recordingControllerProvider,
      Provider<PreferenceManager> trackerProvider) {
    this.windowManagerProvider = windowManagerProvider;
    this.inflaterProvider = inflaterProvider;
    this.recordingControllerProvider = recordingControllerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ControlPanel get() {
    // Every call returns a new ControlPanel with fresh Lazy wrappers. On each wrapper, the first
    // get() resolves the dependency and caches it for that panel.
    return newControlPanel(windowManagerProvider.get(), inflaterProvider.get(), DoubleCheck.lazy(recordingControllerProvider), DoubleCheck.lazy(trackerProvider));
  }

  public static ControlPanelFactory create(Provider<WindowManager> windowManagerProvider,
      Provider<LayoutInflater> inflaterProvider,
      Provider<RecordingController> recordingControllerProvider,
      Provider<PreferenceManager> trackerProvider) {
    return new ControlPanelFactory(windowManagerProvider, inflaterProvider, recordingControllerProvider, trackerProvider);
  }

  /**
   * The Lazy arguments come from the caller unchanged, so their caching behaviour is whatever the
   * caller built.
   */
  public static ControlPanel newControlPanel(WindowManager windowManager, LayoutInflater inflater,
      Lazy<RecordingController> recordingController, Lazy<PreferenceManager> tracker) {
    return new ControlPanel(windowManager, inflater, recordingController, tracker);
  }
}
