/*
 * Builds ScreenshotBubbleManager for the Dagger graph from five providers: SaveFlagDUseCase,
 * SettingsRepository, GlobalBubbleManager, ScreenshotController and WindowManager. create() only
 * wraps the providers, so no dependency is fetched until get(). Each get() asks every provider
 * once, in field order, and passes the results by position to newInstance, so each call builds a
 * new manager.
 */
package screenshotbubble;

import android.view.WindowManager;

import app.factory.SaveFlagDUseCase;

import com.dralatia.videoeditor.screenrecorder.engines.ScreenshotController;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.screenshot.ScreenshotBubbleManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import settings.SettingsRepository;

public final class ScreenshotBubbleManagerFactory implements Factory<ScreenshotBubbleManager> {
  private final Provider<SaveFlagDUseCase> saveFlagDProvider;

  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<GlobalBubbleManager> bubbleManagerProvider;

  private final Provider<ScreenshotController> screenshotControllerProvider;

  private final Provider<WindowManager> windowManagerProvider;

  public ScreenshotBubbleManagerFactory(Provider<SaveFlagDUseCase> saveFlagDProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<GlobalBubbleManager> bubbleManagerProvider,
      Provider<ScreenshotController> screenshotControllerProvider,
      Provider<WindowManager> windowManagerProvider) {
    this.saveFlagDProvider = saveFlagDProvider;
    this.settingsProvider = settingsProvider;
    this.bubbleManagerProvider = bubbleManagerProvider;
    this.screenshotControllerProvider = screenshotControllerProvider;
    this.windowManagerProvider = windowManagerProvider;
  }

  @Override
  public ScreenshotBubbleManager get() {
    // The five values reach the constructor by position, so a change to ScreenshotBubbleManager's
    // parameter order needs the same change here and in newInstance.
    return newInstance(saveFlagDProvider.get(), settingsProvider.get(), bubbleManagerProvider.get(), screenshotControllerProvider.get(), windowManagerProvider.get());
  }

  public static ScreenshotBubbleManagerFactory create(Provider<SaveFlagDUseCase> saveFlagDProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<GlobalBubbleManager> bubbleManagerProvider,
      Provider<ScreenshotController> screenshotControllerProvider,
      Provider<WindowManager> windowManagerProvider) {
    return new ScreenshotBubbleManagerFactory(saveFlagDProvider, settingsProvider, bubbleManagerProvider, screenshotControllerProvider, windowManagerProvider);
  }

  public static ScreenshotBubbleManager newInstance(SaveFlagDUseCase saveFlagD,
      SettingsRepository settingsRepository, GlobalBubbleManager bubbleManager,
      ScreenshotController screenshotController, WindowManager windowManager) {
    // Usable outside the graph when all five dependencies are already built.
    return new ScreenshotBubbleManager(saveFlagD, settingsRepository, bubbleManager, screenshotController, windowManager);
  }
}
