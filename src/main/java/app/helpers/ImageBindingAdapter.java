package app.helpers;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads images into ImageViews for the bindings, through Glide.
 */
public class ImageBindingAdapter {

    private ImageBindingAdapter() {
    }

    /**
     * Loads the image at url (a web address, a file path or a content URI) into view. A null or
     * empty url cancels a pending load and leaves the view empty.
     */
    public static void loadImage(ImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
            return;
        }
        Glide.with(view).load(url).into(view);
    }

    /** Same as loadImage; the YouTube screen's binding uses this name. */
    public static void setImage(ImageView view, String url) {
        loadImage(view, url);
    }
}
