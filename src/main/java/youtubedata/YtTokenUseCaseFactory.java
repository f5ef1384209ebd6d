/*
 * Dagger factory for YtTokenUseCase, which hands the chat client a YouTube client built for a
 * given token. It holds providers for that chat client and the dispatcher.
 */
package youtubedata;

import chat.YouTubeChatClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class YtTokenUseCaseFactory implements Factory<YtTokenUseCase> {
  private final Provider<YouTubeChatClient> chatClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Keeps the providers unresolved; their values are obtained only inside get().
   */
  public YtTokenUseCaseFactory(Provider<YouTubeChatClient> chatClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.chatClientProvider = chatClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Static creator, equivalent to the constructor with the same two providers.
   */
  public static YtTokenUseCaseFactory create(Provider<YouTubeChatClient> chatClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new YtTokenUseCaseFactory(chatClientProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from a chat client and a dispatcher that are already resolved.
   */
  public static YtTokenUseCase newInstance(YouTubeChatClient chatClient, CoroutineDispatcher dispatcher) {
    return new YtTokenUseCase(chatClient, dispatcher);
  }

  /**
   * The token is not taken here; it arrives later, as the parameter passed to execute.
   */
  @Override
  public YtTokenUseCase get() {
    // Every call constructs a new use case from freshly provided values.
    return newInstance(chatClientProvider.get(), dispatcherProvider.get());
  }
}
