/*
 * Builds RecorderBubbleController, whose constructor takes no arguments; create() returns one
 * shared factory, while get() makes a new controller on every call.
 */
package recorder;

import app.bubble.RecorderBubbleController;

import dagger.internal.Factory;

public final class RecorderBubbleControllerFactory implements Factory<RecorderBubbleController> {
  @Override
  public RecorderBubbleController get() {
    return newInstance();
  }

  public static RecorderBubbleControllerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecorderBubbleController newInstance() {
    return new RecorderBubbleController();
  }

  /**
   * Loaded on the first create(), so the shared factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final RecorderBubbleControllerFactory INSTANCE = new RecorderBubbleControllerFactory();
  }
}
