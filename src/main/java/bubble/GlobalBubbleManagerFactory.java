package bubble;

import app.bubble.RecorderBubbleController;
import app.factory.ExportTaskUseCase;
import app.factory.LoadFlagUseCase;
import app.factory.ShareTaskUseCase;
import app.factory.UploadTaskUseCase;

import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.draw.DrawerBubbleManager;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.live.LiveBubbleManager;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.main.MainBubbleManager;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.screenshot.ScreenshotBubbleManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import settings.SettingsRepository;

public final class GlobalBubbleManagerFactory implements Factory<GlobalBubbleManager> {
  private final Provider<MainBubbleManager> mainBubbleProvider;

  private final Provider<ScreenshotBubbleManager> screenshotBubbleProvider;

  private final Provider<DrawerBubbleManager> drawerBubbleProvider;

  private final Provider<RecorderBubbleController> recorderBubbleProvider;

  private final Provider<LiveBubbleManager> liveBubbleProvider;

  private final Provider<LoadFlagUseCase> loadFlagProvider;

  private final Provider<UploadTaskUseCase> uploadTaskProvider;

  private final Provider<ShareTaskUseCase> shareTaskProvider;

  private final Provider<ExportTaskUseCase> exportTaskProvider;

  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GlobalBubbleManagerFactory(Provider<MainBubbleManager> mainBubbleProvider,
      Provider<ScreenshotBubbleManager> screenshotBubbleProvider,
      Provider<DrawerBubbleManager> drawerBubbleProvider,
      Provider<RecorderBubbleController> recorderBubbleProvider,
      Provider<LiveBubbleManager> liveBubbleProvider, Provider<LoadFlagUseCase> loadFlagProvider,
      Provider<UploadTaskUseCase> uploadTaskProvider, Provider<ShareTaskUseCase> shareTaskProvider,
      Provider<ExportTaskUseCase> exportTaskProvider, Provider<SettingsRepository> settingsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.mainBubbleProvider = mainBubbleProvider;
    this.screenshotBubbleProvider = screenshotBubbleProvider;
    this.drawerBubbleProvider = drawerBubbleProvider;
    this.recorderBubbleProvider = recorderBubbleProvider;
    this.liveBubbleProvider = liveBubbleProvider;
    this.loadFlagProvider = loadFlagProvider;
    this.uploadTaskProvider = uploadTaskProvider;
    this.shareTaskProvider = shareTaskProvider;
    this.exportTaskProvider = exportTaskProvider;
    this.settingsProvider = settingsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GlobalBubbleManager get() {
    // The five bubbles are passed as DoubleCheck.lazy wrappers: each of them is built with this
    // manager, so resolving them here would build them while this manager is being built.
    return newInstance(DoubleCheck.lazy(mainBubbleProvider), DoubleCheck.lazy(screenshotBubbleProvider), DoubleCheck.lazy(drawerBubbleProvider), DoubleCheck.lazy(recorderBubbleProvider), DoubleCheck.lazy(liveBubbleProvider), loadFlagProvider.get(), uploadTaskProvider.get(), shareTaskProvider.get(), exportTaskProvider.get(), settingsProvider.get(), dispatcherProvider.get());
  }

  public static GlobalBubbleManagerFactory create(Provider<MainBubbleManager> mainBubbleProvider,
      Provider<ScreenshotBubbleManager> screenshotBubbleProvider,
      Provider<DrawerBubbleManager> drawerBubbleProvider,
      Provider<RecorderBubbleController> recorderBubbleProvider,
      Provider<LiveBubbleManager> liveBubbleProvider, Provider<LoadFlagUseCase> loadFlagProvider,
      Provider<UploadTaskUseCase> uploadTaskProvider, Provider<ShareTaskUseCase> shareTaskProvider,
      Provider<ExportTaskUseCase> exportTaskProvider, Provider<SettingsRepository> settingsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GlobalBubbleManagerFactory(mainBubbleProvider, screenshotBubbleProvider, drawerBubbleProvider, recorderBubbleProvider, liveBubbleProvider, loadFlagProvider, uploadTaskProvider, shareTaskProvider, exportTaskProvider, settingsProvider, dispatcherProvider);
  }

  public static GlobalBubbleManager newInstance(Lazy<MainBubbleManager> mainBubbleManager,
      Lazy<ScreenshotBubbleManager> screenshotBubbleManager,
      Lazy<DrawerBubbleManager> drawerBubbleManager,
      Lazy<RecorderBubbleController> recorderBubbleController,
      Lazy<LiveBubbleManager> liveBubbleManager, LoadFlagUseCase loadFlagUseCase,
      UploadTaskUseCase uploadTaskUseCase, ShareTaskUseCase shareTaskUseCase,
      ExportTaskUseCase exportTaskUseCase, SettingsRepository settingsRepository,
      CoroutineDispatcher dispatcher) {
    return new GlobalBubbleManager(mainBubbleManager, screenshotBubbleManager, drawerBubbleManager, recorderBubbleController, liveBubbleManager, loadFlagUseCase, uploadTaskUseCase, shareTaskUseCase, exportTaskUseCase, settingsRepository, dispatcher);
  }
}
