/*
 * Holds a context and a DrawerBubbleManager, both set once in the constructor and final after
 * that; the class declares no other members.
 */
package bubble;

import android.content.Context;

import com.dralatia.videoeditor.screenrecorder.ui.bubble.draw.DrawerBubbleManager;

/**
 * Controls the drawing bubble for the screenshot controller.
 */
public class DrawerBubbleController {

    private final Context context;
    private final DrawerBubbleManager drawerBubbleManager;

    public DrawerBubbleController(Context context, DrawerBubbleManager drawerBubbleManager) {
        this.context = context;
        this.drawerBubbleManager = drawerBubbleManager;
    }
}
