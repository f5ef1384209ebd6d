/*
 * Builds the YouTube settings view model from five providers: the stream settings, logout and user
 * use cases, the chat client and an encode parameter parser. The providers are held unresolved and
 * read only in get, so each view model receives whatever they hand out at that moment.
 */
package youtubesettings;

import app.encoding.EncodeParamParser;
import chat.YouTubeChatClient;
import com.dralatia.videoeditor.screenrecorder.ui.live.youtube.settings.YtSettingsViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import youtubedata.YtLogoutUseCase;
import youtubedata.YtStreamSettingsUseCase;
import youtubedata.YtUserUseCase;

public final class YtSettingsViewModelFactory implements Factory<YtSettingsViewModel> {
  private final Provider<YtStreamSettingsUseCase> streamSettingsProvider;

  private final Provider<YtLogoutUseCase> logoutProvider;

  private final Provider<YtUserUseCase> userProvider;

  private final Provider<YouTubeChatClient> chatClientProvider;

  /**
   * The parser is passed through to the view model unchanged; this factory never calls it.
   */
  private final Provider<EncodeParamParser> encodeParamParserProvider;

  public YtSettingsViewModelFactory(Provider<YtStreamSettingsUseCase> streamSettingsProvider,
      Provider<YtLogoutUseCase> logoutProvider, Provider<YtUserUseCase> userProvider,
      Provider<YouTubeChatClient> chatClientProvider,
      Provider<EncodeParamParser> encodeParamParserProvider) {
    this.streamSettingsProvider = streamSettingsProvider;
    this.logoutProvider = logoutProvider;
    this.userProvider = userProvider;
    this.chatClientProvider = chatClientProvider;
    this.encodeParamParserProvider = encodeParamParserProvider;
  }

  /**
   * Static creator with the same effect as the constructor, taking the five providers in the same
   * order.
   */
  public static YtSettingsViewModelFactory create(
      Provider<YtStreamSettingsUseCase> streamSettingsProvider,
      Provider<YtLogoutUseCase> logoutProvider, Provider<YtUserUseCase> userProvider,
      Provider<YouTubeChatClient> chatClientProvider,
      Provider<EncodeParamParser> encodeParamParserProvider) {
    return new YtSettingsViewModelFactory(streamSettingsProvider, logoutProvider, userProvider,
        chatClientProvider, encodeParamParserProvider);
  }

  /**
   * Lets a caller that already holds all five dependencies skip the providers; get routes through
   * here as well.
   */
  public static YtSettingsViewModel newInstance(YtStreamSettingsUseCase streamSettings,
      YtLogoutUseCase logout, YtUserUseCase user, YouTubeChatClient chatClient,
      EncodeParamParser encodeParamParser) {
    return new YtSettingsViewModel(streamSettings, logout, user, chatClient, encodeParamParser);
  }

  /**
   * Each provider is asked exactly once per view model, in the order of the constructor's
   * arguments.
   */
  @Override
  public YtSettingsViewModel get() {
    // Every call builds a new view model from new provider values.
    return newInstance(streamSettingsProvider.get(), logoutProvider.get(), userProvider.get(),
        chatClientProvider.get(), encodeParamParserProvider.get());
  }
}
