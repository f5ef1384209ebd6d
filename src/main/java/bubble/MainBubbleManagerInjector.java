package bubble;

import android.view.WindowManager;

import com.dralatia.videoeditor.screenrecorder.ui.bubble.main.MainBubbleManager;

public final class MainBubbleManagerInjector {
  public static void injectWindowManager(MainBubbleManager instance, WindowManager windowManager) {
    instance.windowManager = windowManager;
  }
}
