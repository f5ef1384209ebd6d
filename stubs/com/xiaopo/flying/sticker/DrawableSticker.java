// Stand-in for com.xiaopo.flying:sticker (wuapnjie StickerView, not served): a sticker that shows
// a Drawable at the drawable's intrinsic size.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {

    private Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public DrawableSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable == null) {
            return;
        }
        canvas.save();
        canvas.concat(getMatrix());
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        if (drawable == null) {
            return 0;
        }
        int w = drawable.getIntrinsicWidth();
        return w > 0 ? w : Math.max(1, drawable.getBounds().width());
    }

    @Override
    public int getHeight() {
        if (drawable == null) {
            return 0;
        }
        int h = drawable.getIntrinsicHeight();
        return h > 0 ? h : Math.max(1, drawable.getBounds().height());
    }

    @Override
    public void release() {
        super.release();
        drawable = null;
    }
}
