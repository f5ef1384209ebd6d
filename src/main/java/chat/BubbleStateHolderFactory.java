package chat;

import dagger.internal.Factory;

public final class BubbleStateHolderFactory implements Factory<BubbleStateHolder> {
  @Override
  public BubbleStateHolder get() {
    return newInstance();
  }

  public static BubbleStateHolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BubbleStateHolder newInstance() {
    return new BubbleStateHolder();
  }

  private static final class InstanceHolder {
    private static final BubbleStateHolderFactory INSTANCE = new BubbleStateHolderFactory();
  }
}
