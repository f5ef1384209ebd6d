package bubble;

import android.content.Context;

import com.dralatia.videoeditor.screenrecorder.ui.bubble.draw.DrawerBubbleManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DrawerBubbleControllerFactory implements Factory<DrawerBubbleController> {
  private final Provider<Context> contextProvider;

  private final Provider<DrawerBubbleManager> drawerBubbleProvider;

  public DrawerBubbleControllerFactory(Provider<Context> contextProvider,
      Provider<DrawerBubbleManager> drawerBubbleProvider) {
    this.contextProvider = contextProvider;
    this.drawerBubbleProvider = drawerBubbleProvider;
  }

  @Override
  public DrawerBubbleController get() {
    return newInstance(contextProvider.get(), drawerBubbleProvider.get());
  }

  public static DrawerBubbleControllerFactory create(Provider<Context> contextProvider,
      Provider<DrawerBubbleManager> drawerBubbleProvider) {
    return new DrawerBubbleControllerFactory(contextProvider, drawerBubbleProvider);
  }

  public static DrawerBubbleController newInstance(Context context,
      DrawerBubbleManager drawerBubbleManager) {
    return new DrawerBubbleController(context, drawerBubbleManager);
  }
}
