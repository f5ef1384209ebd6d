/*
 * A Dagger factory for LiveBubbleManager with seventeen providers, one per constructor argument.
 * get asks every provider for a value and hands all seventeen, in constructor order, to
 * newInstance, which calls the LiveBubbleManager constructor. create wraps the providers in a new
 * factory, the same as the constructor does. The factory keeps no built manager, so whether two
 * get calls share parts is up to each provider. The fields, both parameter lists and both calls
 * must stay in the same order, because arguments match by position only. All seventeen types
 * differ, so a reordering shows up as a compile error.
 */
package livebubble;

import android.view.LayoutInflater;
import android.view.WindowManager;
import app.di.factories.GetAccessTokenUseCase;
import app.factory.LoadCountUseCase;
import app.factory.LoadEnabledFlagUseCase;
import app.factory.LoadFlagBUseCase;
import app.factory.ProductEighteen;
import app.factory.ProductSeventeen;
import app.factory.SaveFlagAUseCase;
import chat.BubbleStateHolder;
import chat.YouTubeChatClient;
import com.dralatia.videoeditor.screenrecorder.engines.AzLive;
import com.dralatia.videoeditor.screenrecorder.engines.ScreenshotController;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.live.LiveBubbleManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import settings.SettingsRepository;
import youtubedata.YtTokenUseCase;

/**
 * Each field holds a Provider rather than a value, so the factory can exist before any dependency
 * is built, and get can be called many times.
 */
public final class LiveBubbleManagerFactory implements Factory<LiveBubbleManager> {
  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<LoadFlagBUseCase> loadFlagBProvider;

  private final Provider<SaveFlagAUseCase> saveFlagAProvider;

  private final Provider<LoadCountUseCase> loadCountProvider;

  private final Provider<ProductEighteen> productEighteenProvider;

  /**
   * Supplies the BubbleStateHolder argument, sixth in the constructor.
   */
  private final Provider<BubbleStateHolder> fbAccountProvider;

  private final Provider<YouTubeChatClient> ytChatClientProvider;

  /**
   * Supplies the GetAccessTokenUseCase argument, eighth in order; ytTokenProvider after it
   * supplies YtTokenUseCase.
   */
  private final Provider<GetAccessTokenUseCase> fbTokenProvider;

  private final Provider<YtTokenUseCase> ytTokenProvider;

  private final Provider<LoadEnabledFlagUseCase> loadEnabledFlagProvider;

  private final Provider<ProductSeventeen> productSeventeenProvider;

  private final Provider<GlobalBubbleManager> bubbleManagerProvider;

  private final Provider<ScreenshotController> screenshotControllerProvider;

  private final Provider<AzLive> azLiveProvider;

  /**
   * The CoroutineDispatcher is handed over as is; the factory itself starts no coroutines.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  /**
   * WindowManager is the last argument in the fields, both parameter lists and both calls.
   */
  private final Provider<WindowManager> windowManagerProvider;

  /**
   * Only stores the providers; none is called here, so making the factory builds no dependency.
   */
  public LiveBubbleManagerFactory(Provider<SettingsRepository> settingsProvider,
      Provider<LoadFlagBUseCase> loadFlagBProvider,
      Provider<SaveFlagAUseCase> saveFlagAProvider,
      Provider<LoadCountUseCase> loadCountProvider,
      Provider<ProductEighteen> productEighteenProvider,
      Provider<BubbleStateHolder> fbAccountProvider,
      Provider<YouTubeChatClient> ytChatClientProvider,
      Provider<GetAccessTokenUseCase> fbTokenProvider,
      Provider<YtTokenUseCase> ytTokenProvider,
      Provider<LoadEnabledFlagUseCase> loadEnabledFlagProvider,
      Provider<ProductSeventeen> productSeventeenProvider,
      Provider<GlobalBubbleManager> bubbleManagerProvider,
      Provider<ScreenshotController> screenshotControllerProvider,
      Provider<AzLive> azLiveProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LayoutInflater> inflaterProvider,
      Provider<WindowManager> windowManagerProvider) {
    this.settingsProvider = settingsProvider;
    this.loadFlagBProvider = loadFlagBProvider;
    this.saveFlagAProvider = saveFlagAProvider;
    this.loadCountProvider = loadCountProvider;
    this.productEighteenProvider = productEighteenProvider;
    this.fbAccountProvider = fbAccountProvider;
    this.ytChatClientProvider = ytChatClientProvider;
    this.fbTokenProvider = fbTokenProvider;
    this.ytTokenProvider = ytTokenProvider;
    this.loadEnabledFlagProvider = loadEnabledFlagProvider;
    this.productSeventeenProvider = productSeventeenProvider;
    this.bubbleManagerProvider = bubbleManagerProvider;
    this.screenshotControllerProvider = screenshotControllerProvider;
    this.azLiveProvider = azLiveProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.inflaterProvider = inflaterProvider;
    this.windowManagerProvider = windowManagerProvider;
  }

  @Override
  public LiveBubbleManager get() {
    // Java evaluates the seventeen provider calls left to right before newInstance runs. An
    // exception in any of them, say the twelfth for GlobalBubbleManager, leaves no
    // LiveBubbleManager built and the later providers uncalled.
    return newInstance(settingsProvider.get(), loadFlagBProvider.get(), saveFlagAProvider.get(), loadCountProvider.get(), productEighteenProvider.get(), fbAccountProvider.get(), ytChatClientProvider.get(), fbTokenProvider.get(), ytTokenProvider.get(), loadEnabledFlagProvider.get(), productSeventeenProvider.get(), bubbleManagerProvider.get(), screenshotControllerProvider.get(), azLiveProvider.get(), dispatcherProvider.get(), inflaterProvider.get(), windowManagerProvider.get());
  }

  /**
   * Identical to the constructor, with the same seventeen providers in the same order.
   */
  public static LiveBubbleManagerFactory create(Provider<SettingsRepository> settingsProvider,
      Provider<LoadFlagBUseCase> loadFlagBProvider,
      Provider<SaveFlagAUseCase> saveFlagAProvider,
      Provider<LoadCountUseCase> loadCountProvider,
      Provider<ProductEighteen> productEighteenProvider,
      Provider<BubbleStateHolder> fbAccountProvider,
      Provider<YouTubeChatClient> ytChatClientProvider,
      Provider<GetAccessTokenUseCase> fbTokenProvider,
      Provider<YtTokenUseCase> ytTokenProvider,
      Provider<LoadEnabledFlagUseCase> loadEnabledFlagProvider,
      Provider<ProductSeventeen> productSeventeenProvider,
      Provider<GlobalBubbleManager> bubbleManagerProvider,
      Provider<ScreenshotController> screenshotControllerProvider,
      Provider<AzLive> azLiveProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LayoutInflater> inflaterProvider,
      Provider<WindowManager> windowManagerProvider) {
    return new LiveBubbleManagerFactory(settingsProvider, loadFlagBProvider, saveFlagAProvider, loadCountProvider, productEighteenProvider, fbAccountProvider, ytChatClientProvider, fbTokenProvider, ytTokenProvider, loadEnabledFlagProvider, productSeventeenProvider, bubbleManagerProvider, screenshotControllerProvider, azLiveProvider, dispatcherProvider, inflaterProvider, windowManagerProvider);
  }

  /**
   * Builds directly from values the caller already holds; get funnels through here, so both paths
   * construct the manager the same way.
   */
  public static LiveBubbleManager newInstance(SettingsRepository settings,
      LoadFlagBUseCase loadFlagB,
      SaveFlagAUseCase saveFlagA,
      LoadCountUseCase loadCount,
      ProductEighteen productEighteen,
      BubbleStateHolder fbAccount,
      YouTubeChatClient ytChatClient,
      GetAccessTokenUseCase fbToken,
      YtTokenUseCase ytToken,
      LoadEnabledFlagUseCase loadEnabledFlag,
      ProductSeventeen productSeventeen,
      GlobalBubbleManager bubbleManager,
      ScreenshotController screenshotController,
      AzLive azLive,
      CoroutineDispatcher dispatcher,
      LayoutInflater inflater,
      WindowManager windowManager) {
    // Arguments pass through in declaration order with no checks, so a null here reaches the
    // LiveBubbleManager constructor as is.
    return new LiveBubbleManager(settings, loadFlagB, saveFlagA, loadCount, productEighteen, fbAccount, ytChatClient, fbToken, ytToken, loadEnabledFlag, productSeventeen, bubbleManager, screenshotController, azLive, dispatcher, inflater, windowManager);
  }
}
