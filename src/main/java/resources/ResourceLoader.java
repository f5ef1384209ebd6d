package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Loads resources for the bindings with the context's theme.
 */
public class ResourceLoader {

    private ResourceLoader() {
    }

    /** The drawable for resId, vector drawables included, themed by the given context. */
    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
