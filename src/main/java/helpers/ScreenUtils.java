package helpers;

import android.app.Activity;

/**
 * Screen measurements in pixels.
 */
public final class ScreenUtils {

    /** The width of the activity's display in pixels. */
    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
