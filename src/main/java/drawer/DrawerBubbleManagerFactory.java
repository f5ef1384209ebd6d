/*
 * A Dagger factory for DrawerBubbleManager that keeps one provider per constructor argument. Each
 * get pulls a value from every provider and passes them, in constructor order, to newInstance,
 * which calls the constructor. create only wraps the providers in a new factory. The factory
 * caches nothing, so whether two managers share parts depends on what the providers return.
 */
package drawer;

import android.view.WindowManager;

import app.factory.LoadCountCUseCase;
import app.factory.LoadCountDUseCase;
import app.factory.SaveFlagCUseCase;

import com.dralatia.videoeditor.screenrecorder.engines.ScreenshotController;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.draw.DrawerBubbleManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import settings.SettingsRepository;

/**
 * Field order matches the constructor's parameter order, which create and newInstance repeat. A
 * parameter added to DrawerBubbleManager needs a field, a parameter in the constructor and in
 * create, and a slot in both calls.
 */
public final class DrawerBubbleManagerFactory implements Factory<DrawerBubbleManager> {
  private final Provider<SaveFlagCUseCase> saveFlagCProvider;

  private final Provider<LoadCountCUseCase> loadCountCProvider;

  private final Provider<LoadCountDUseCase> loadCountDProvider;

  private final Provider<GlobalBubbleManager> bubbleManagerProvider;

  private final Provider<ScreenshotController> screenshotControllerProvider;

  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<WindowManager> windowManagerProvider;

  /**
   * Stores the providers without calling them, so nothing is built until get.
   */
  public DrawerBubbleManagerFactory(Provider<SaveFlagCUseCase> saveFlagCProvider,
      Provider<LoadCountCUseCase> loadCountCProvider, Provider<LoadCountDUseCase> loadCountDProvider,
      Provider<GlobalBubbleManager> bubbleManagerProvider,
      Provider<ScreenshotController> screenshotControllerProvider,
      Provider<SettingsRepository> settingsProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<WindowManager> windowManagerProvider) {
    this.saveFlagCProvider = saveFlagCProvider;
    this.loadCountCProvider = loadCountCProvider;
    this.loadCountDProvider = loadCountDProvider;
    this.bubbleManagerProvider = bubbleManagerProvider;
    this.screenshotControllerProvider = screenshotControllerProvider;
    this.settingsProvider = settingsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.windowManagerProvider = windowManagerProvider;
  }

  @Override
  public DrawerBubbleManager get() {
    // Java evaluates the provider calls left to right before the constructor runs, so a provider
    // that throws stops the build and leaves the later providers uncalled.
    return newInstance(saveFlagCProvider.get(), loadCountCProvider.get(), loadCountDProvider.get(), bubbleManagerProvider.get(), screenshotControllerProvider.get(), settingsProvider.get(), dispatcherProvider.get(), windowManagerProvider.get());
  }

  /**
   * Builds the factory with the same providers in the same order as the constructor.
   */
  public static DrawerBubbleManagerFactory create(Provider<SaveFlagCUseCase> saveFlagCProvider,
      Provider<LoadCountCUseCase> loadCountCProvider, Provider<LoadCountDUseCase> loadCountDProvider,
      Provider<GlobalBubbleManager> bubbleManagerProvider,
      Provider<ScreenshotController> screenshotControllerProvider,
      Provider<SettingsRepository> settingsProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<WindowManager> windowManagerProvider) {
    return new DrawerBubbleManagerFactory(saveFlagCProvider, loadCountCProvider, loadCountDProvider, bubbleManagerProvider, screenshotControllerProvider, settingsProvider, dispatcherProvider, windowManagerProvider);
  }

  /**
   * Builds the manager from values already in hand, with no providers involved; get funnels
   * through here, so both paths construct it the same way.
   */
  public static DrawerBubbleManager newInstance(SaveFlagCUseCase saveFlagC, LoadCountCUseCase loadCountC,
      LoadCountDUseCase loadCountD, GlobalBubbleManager bubbleManager,
      ScreenshotController screenshotController, SettingsRepository settingsRepository,
      CoroutineDispatcher dispatcher, WindowManager windowManager) {
    return new DrawerBubbleManager(saveFlagC, loadCountC, loadCountD, bubbleManager, screenshotController, settingsRepository, dispatcher, windowManager);
  }
}
