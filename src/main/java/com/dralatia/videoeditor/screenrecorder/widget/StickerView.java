package com.dralatia.videoeditor.screenrecorder.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * One sticker placed over an image: its bitmap, inset by the padding, with a frame (the view's
 * background) as its control items, which are hidden when the image is saved.
 */
public class StickerView extends AppCompatImageView {

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The sticker's bitmap, or null when it shows none. */
    public Bitmap getBitmap() {
        return getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) getDrawable()).getBitmap() : null;
    }

    public void setControlItemsHidden(boolean hidden) {
        if (getBackground() != null) {
            getBackground().setAlpha(hidden ? 0 : 255);
        }
    }

    /** Where the bitmap starts inside the view: {x, y}. */
    public int[] getOffset() {
        return new int[]{getPaddingLeft(), getPaddingTop()};
    }
}
