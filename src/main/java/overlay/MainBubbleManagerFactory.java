/*
 * Builds MainBubbleManager from fourteen providers. get() asks each provider once and passes
 * thirteen of the results to the constructor in a fixed order. It then sets the WindowManager
 * through MainBubbleManagerInjector, so that value is not yet assigned while the constructor runs.
 * No dependency here is wrapped in Lazy. The ScreenshotController and RecordingController are
 * therefore requested eagerly, which makes their providers build them, along with their own
 * dependencies, during this get(). create() wraps the providers in a factory, while
 * newMainBubbleManager constructs from instances already in hand.
 */
package overlay;

import settings.SettingsRepository;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.WindowManager;

import app.factory.LoadCountBUseCase;
import app.factory.LoadFlagCUseCase;
import app.factory.LoadFlagUseCase;
import app.factory.SaveCountAUseCase;
import app.factory.SaveFlagBUseCase;

import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;
import com.dralatia.videoeditor.screenrecorder.engines.ScreenshotController;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.main.MainBubbleManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import bubble.MainBubbleManagerInjector;

public final class MainBubbleManagerFactory implements Factory<MainBubbleManager> {
  private final Provider<SettingsRepository> settingsProvider;

  /**
   * These five providers from app.factory are each resolved once per get() and handed to the
   * constructor in declared order.
   */
  private final Provider<LoadFlagCUseCase> loadFlagCProvider;

  private final Provider<SaveFlagBUseCase> saveFlagBProvider;

  private final Provider<LoadCountBUseCase> loadCountBProvider;

  private final Provider<SaveCountAUseCase> saveCountAProvider;

  private final Provider<LoadFlagUseCase> loadFlagProvider;

  private final Provider<GlobalBubbleManager> bubbleManagerProvider;

  private final Provider<ScreenshotController> screenshotControllerProvider;

  private final Provider<RecordingController> recordingControllerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<Context> contextProvider;

  /**
   * This is the only provider not passed to the constructor; its value is written into the
   * instance afterwards.
   */
  private final Provider<WindowManager> windowManagerProvider;

  /**
   * The constructor only stores the providers. None is called here, so creating the factory builds
   * no dependency.
   */
  public MainBubbleManagerFactory(Provider<SettingsRepository> settingsProvider,
      Provider<LoadFlagCUseCase> loadFlagCProvider, Provider<SaveFlagBUseCase> saveFlagBProvider,
      Provider<LoadCountBUseCase> loadCountBProvider, Provider<SaveCountAUseCase> saveCountAProvider,
      Provider<LoadFlagUseCase> loadFlagProvider, Provider<GlobalBubbleManager> bubbleManagerProvider,
      Provider<ScreenshotController> screenshotControllerProvider,
      Provider<RecordingController> recordingControllerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<LayoutInflater> inflaterProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Context> contextProvider,
      Provider<WindowManager> windowManagerProvider) {
    this.settingsProvider = settingsProvider;
    this.loadFlagCProvider = loadFlagCProvider;
    this.saveFlagBProvider = saveFlagBProvider;
    this.loadCountBProvider = loadCountBProvider;
    this.saveCountAProvider = saveCountAProvider;
    this.loadFlagProvider = loadFlagProvider;
    this.bubbleManagerProvider = bubbleManagerProvider;
    this.screenshotControllerProvider = screenshotControllerProvider;
    this.recordingControllerProvider = recordingControllerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.inflaterProvider = inflaterProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
    this.windowManagerProvider = windowManagerProvider;
  }

  @Override
  public MainBubbleManager get() {
    // Every parameter type is distinct, so passing arguments in the wrong order fails to compile
    // rather than silently swapping values. RecordingControllerFactory's own get() also asks for a
    // ControlPanel, so that panel is built as part of this call.
    MainBubbleManager instance = newMainBubbleManager(settingsProvider.get(), loadFlagCProvider.get(), saveFlagBProvider.get(), loadCountBProvider.get(), saveCountAProvider.get(), loadFlagProvider.get(), bubbleManagerProvider.get(), screenshotControllerProvider.get(), recordingControllerProvider.get(), dispatcherProvider.get(), inflaterProvider.get(), analyticsProvider.get(), contextProvider.get());
    // The WindowManager is assigned after construction. Code in MainBubbleManager's constructor
    // therefore cannot rely on this factory having supplied it.
    MainBubbleManagerInjector.injectWindowManager(instance, windowManagerProvider.get());
    return instance;
  }

  /**
   * Builds only the factory; no provider is called until get().
   */
  public static MainBubbleManagerFactory create(Provider<SettingsRepository> settingsProvider,
      Provider<LoadFlagCUseCase> loadFlagCProvider, Provider<SaveFlagBUseCase> saveFlagBProvider,
      Provider<LoadCountBUseCase> loadCountBProvider, Provider<SaveCountAUseCase> saveCountAProvider,
      Provider<LoadFlagUseCase> loadFlagProvider, Provider<GlobalBubbleManager> bubbleManagerProvider,
      Provider<ScreenshotController> screenshotControllerProvider,
      Provider<RecordingController> recordingControllerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<LayoutInflater> inflaterProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Context> contextProvider,
      Provider<WindowManager> windowManagerProvider) {
    return new MainBubbleManagerFactory(settingsProvider, loadFlagCProvider, saveFlagBProvider, loadCountBProvider, saveCountAProvider, loadFlagProvider, bubbleManagerProvider, screenshotControllerProvider, recordingControllerProvider, dispatcherProvider, inflaterProvider, analyticsProvider, contextProvider, windowManagerProvider);
  }

  /**
   * A caller using this directly gets an instance without the WindowManager. It must call
   * MainBubbleManagerInjector.injectWindowManager itself to match what get() produces.
   */
  public static MainBubbleManager newMainBubbleManager(SettingsRepository settingsRepository,
      LoadFlagCUseCase loadFlagC, SaveFlagBUseCase saveFlagB, LoadCountBUseCase loadCountB,
      SaveCountAUseCase saveCountA, LoadFlagUseCase loadFlag, GlobalBubbleManager bubbleManager,
      ScreenshotController screenshotController, RecordingController recordingController,
      CoroutineDispatcher dispatcher, LayoutInflater inflater, FirebaseAnalytics analytics,
      Context context) {
    return new MainBubbleManager(settingsRepository, loadFlagC, saveFlagB, loadCountB, saveCountA, loadFlag, bubbleManager, screenshotController, recordingController, dispatcher, inflater, analytics, context);
  }
}
