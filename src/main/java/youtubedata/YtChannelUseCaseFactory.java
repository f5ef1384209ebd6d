/*
 * Dagger factory for YtChannelUseCase, which fetches the channel owner's name and picture through
 * the chat client. It holds providers for that chat client and the dispatcher and builds one use
 * case per request.
 */
package youtubedata;

import chat.YouTubeChatClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class YtChannelUseCaseFactory implements Factory<YtChannelUseCase> {
  private final Provider<YouTubeChatClient> chatClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Keeps the providers unresolved; their values are obtained only inside get().
   */
  public YtChannelUseCaseFactory(Provider<YouTubeChatClient> chatClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.chatClientProvider = chatClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Static creator, equivalent to calling the constructor with the same two providers.
   */
  public static YtChannelUseCaseFactory create(Provider<YouTubeChatClient> chatClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new YtChannelUseCaseFactory(chatClientProvider, dispatcherProvider);
  }

  /**
   * Creates the use case from a chat client and a dispatcher that the caller already holds; get
   * resolves both providers and then calls this.
   */
  public static YtChannelUseCase newInstance(YouTubeChatClient chatClient, CoroutineDispatcher dispatcher) {
    return new YtChannelUseCase(chatClient, dispatcher);
  }

  @Override
  public YtChannelUseCase get() {
    // Every call constructs a new use case from freshly provided values.
    return newInstance(chatClientProvider.get(), dispatcherProvider.get());
  }
}
