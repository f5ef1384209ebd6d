package adapters;

import android.content.res.ColorStateList;

/**
 * Turns a color int from a binding expression into the ColorStateList that tint setters take.
 */
public class ColorStateListAdapter {

    private ColorStateListAdapter() {
    }

    /** A ColorStateList with the one color for every state. */
    public static ColorStateList fromColor(int color) {
        return ColorStateList.valueOf(color);
    }
}
