/*
 * Produces ScreenshotController instances from six providers. get() resolves the WindowManager,
 * ScreenshotSettings, SettingsRepository and dispatcher immediately. The DrawerBubbleController
 * and DrawerBubbleManager are passed as DoubleCheck.lazy wrappers, so neither provider is asked
 * until the controller first calls get() on them. create() builds the factory from providers,
 * while newScreenshotController builds a controller from instances already in hand.
 */
package injection;

import settings.SettingsRepository;

import android.view.WindowManager;

import com.dralatia.videoeditor.screenrecorder.engines.ScreenshotController;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.draw.DrawerBubbleManager;

import dagger.Lazy;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

import kotlinx.coroutines.CoroutineDispatcher;

import bubble.DrawerBubbleController;

import screenshot.ScreenshotSettings;

public final class ScreenshotControllerFactory implements Factory<ScreenshotController> {
  private final Provider<WindowManager> windowManagerProvider;

  private final Provider<ScreenshotSettings> settingsProvider;

  private final Provider<DrawerBubbleController> drawerControllerProvider;

  private final Provider<DrawerBubbleManager> drawerBubbleProvider;

  private final Provider<SettingsRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ScreenshotControllerFactory(Provider<WindowManager> windowManagerProvider,
      Provider<ScreenshotSettings> settingsProvider,
      Provider<DrawerBubbleController> drawerControllerProvider,
      Provider<DrawerBubbleManager> drawerBubbleProvider,
      Provider<SettingsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.windowManagerProvider = windowManagerProvider;
    this.settingsProvider = settingsProvider;
    this.drawerControllerProvider = drawerControllerProvider;
    this.drawerBubbleProvider = drawerBubbleProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ScreenshotController get() {
    // Argument order follows the constructor: window manager, settings, drawer controller, drawer
    // bubble manager, repository, dispatcher. Each Lazy caches its first result, so one controller
    // always sees the same drawer objects. Two controllers from separate get() calls hold separate
    // Lazy wrappers, and each one asks the provider on its own.
    return newScreenshotController(windowManagerProvider.get(), settingsProvider.get(), DoubleCheck.lazy(drawerControllerProvider), DoubleCheck.lazy(drawerBubbleProvider), repositoryProvider.get(), dispatcherProvider.get());
  }

  public static ScreenshotControllerFactory create(Provider<WindowManager> windowManagerProvider,
      Provider<ScreenshotSettings> settingsProvider,
      Provider<DrawerBubbleController> drawerControllerProvider,
      Provider<DrawerBubbleManager> drawerBubbleProvider,
      Provider<SettingsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ScreenshotControllerFactory(windowManagerProvider, settingsProvider, drawerControllerProvider, drawerBubbleProvider, repositoryProvider, dispatcherProvider);
  }

  /**
   * The caller supplies the two Lazy wrappers. Any caching on repeated get() depends on how those
   * wrappers were made, not on this method.
   */
  public static ScreenshotController newScreenshotController(WindowManager windowManager,
      ScreenshotSettings settings, Lazy<DrawerBubbleController> drawerController,
      Lazy<DrawerBubbleManager> drawerBubble, SettingsRepository repository,
      CoroutineDispatcher dispatcher) {
    return new ScreenshotController(windowManager, settings, drawerController, drawerBubble, repository, dispatcher);
  }
}
