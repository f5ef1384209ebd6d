package chat;

import dagger.internal.Factory;

public final class YouTubeChatClientFactory implements Factory<YouTubeChatClient> {
  @Override
  public YouTubeChatClient get() {
    return newInstance();
  }

  public static YouTubeChatClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YouTubeChatClient newInstance() {
    return new YouTubeChatClient();
  }

  private static final class InstanceHolder {
    private static final YouTubeChatClientFactory INSTANCE = new YouTubeChatClientFactory();
  }
}
