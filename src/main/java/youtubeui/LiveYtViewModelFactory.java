/*
 * Builds the YouTube live view model from ten providers: seven use cases that cover the saved
 * token, channel info, stream creation, category, chat id, broadcast creation and saved stream
 * settings, plus a dispatcher, an AzLive and the chat client. The providers are stored unresolved
 * and read only in get, once each per view model. The order in which the use cases are listed sets
 * no order of calls; it only has to match the view model's constructor.
 */
package youtubeui;

import chat.YouTubeChatClient;
import com.dralatia.videoeditor.screenrecorder.engines.AzLive;
import com.dralatia.videoeditor.screenrecorder.ui.live.youtube.LiveYtViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import youtubedata.YtBroadcastUseCase;
import youtubedata.YtCategoryUseCase;
import youtubedata.YtChannelUseCase;
import youtubedata.YtChatUseCase;
import youtubedata.YtLiveStreamUseCase;
import youtubedata.YtLoginUseCase;
import youtubedata.YtStreamSettingsUseCase;

public final class LiveYtViewModelFactory implements Factory<LiveYtViewModel> {
  private final Provider<YtLoginUseCase> loginProvider;

  private final Provider<YtChannelUseCase> channelProvider;

  /**
   * Supplies the use case that creates the stream; the broadcast use case takes a stream id as the
   * second value of its pair.
   */
  private final Provider<YtLiveStreamUseCase> liveStreamProvider;

  private final Provider<YtCategoryUseCase> categoryProvider;

  private final Provider<YtChatUseCase> chatProvider;

  /**
   * Supplies the use case that inserts a broadcast and binds it to a stream.
   */
  private final Provider<YtBroadcastUseCase> broadcastProvider;

  private final Provider<YtStreamSettingsUseCase> streamSettingsProvider;

  /**
   * This dispatcher goes to the view model itself and is separate from the dispatchers each use
   * case received from its own factory.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AzLive> azLiveProvider;

  /**
   * The same chat client type that YtChannelUseCase and YtTokenUseCase work through; whether all
   * of them get one instance depends on the scope of its provider.
   */
  private final Provider<YouTubeChatClient> chatClientProvider;

  public LiveYtViewModelFactory(Provider<YtLoginUseCase> loginProvider,
      Provider<YtChannelUseCase> channelProvider,
      Provider<YtLiveStreamUseCase> liveStreamProvider,
      Provider<YtCategoryUseCase> categoryProvider, Provider<YtChatUseCase> chatProvider,
      Provider<YtBroadcastUseCase> broadcastProvider,
      Provider<YtStreamSettingsUseCase> streamSettingsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<AzLive> azLiveProvider,
      Provider<YouTubeChatClient> chatClientProvider) {
    this.loginProvider = loginProvider;
    this.channelProvider = channelProvider;
    this.liveStreamProvider = liveStreamProvider;
    this.categoryProvider = categoryProvider;
    this.chatProvider = chatProvider;
    this.broadcastProvider = broadcastProvider;
    this.streamSettingsProvider = streamSettingsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.azLiveProvider = azLiveProvider;
    this.chatClientProvider = chatClientProvider;
  }

  /**
   * Static creator with the same effect as the constructor; all ten providers are passed through
   * in the same order.
   */
  public static LiveYtViewModelFactory create(Provider<YtLoginUseCase> loginProvider,
      Provider<YtChannelUseCase> channelProvider,
      Provider<YtLiveStreamUseCase> liveStreamProvider,
      Provider<YtCategoryUseCase> categoryProvider, Provider<YtChatUseCase> chatProvider,
      Provider<YtBroadcastUseCase> broadcastProvider,
      Provider<YtStreamSettingsUseCase> streamSettingsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<AzLive> azLiveProvider,
      Provider<YouTubeChatClient> chatClientProvider) {
    return new LiveYtViewModelFactory(loginProvider, channelProvider, liveStreamProvider,
        categoryProvider, chatProvider, broadcastProvider, streamSettingsProvider,
        dispatcherProvider, azLiveProvider, chatClientProvider);
  }

  /**
   * Builds the view model from ten resolved values whose order must match the LiveYtViewModel
   * constructor; get delegates here.
   */
  public static LiveYtViewModel newInstance(YtLoginUseCase login, YtChannelUseCase channel,
      YtLiveStreamUseCase liveStream, YtCategoryUseCase category, YtChatUseCase chat,
      YtBroadcastUseCase broadcast, YtStreamSettingsUseCase streamSettings,
      CoroutineDispatcher dispatcher, AzLive azLive, YouTubeChatClient chatClient) {
    return new LiveYtViewModel(login, channel, liveStream, category, chat, broadcast,
        streamSettings, dispatcher, azLive, chatClient);
  }

  /**
   * Asking the use case providers anew for each view model means one view model's use cases are
   * not shared with another unless the providers themselves return shared objects.
   */
  @Override
  public LiveYtViewModel get() {
    // Every call builds a new view model from freshly provided use cases.
    return newInstance(loginProvider.get(), channelProvider.get(), liveStreamProvider.get(),
        categoryProvider.get(), chatProvider.get(), broadcastProvider.get(),
        streamSettingsProvider.get(), dispatcherProvider.get(), azLiveProvider.get(),
        chatClientProvider.get());
  }
}
