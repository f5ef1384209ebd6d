package adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Static setters that the bindings call for plain View attributes.
 */
public class ViewAdapters {

    private ViewAdapters() {
    }

    /** Sets the background drawable; null removes the background. */
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
