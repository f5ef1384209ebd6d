// Stand-in for com.theartofdev.edmodo:android-image-cropper (not served): the cropper's image
// view. It shows an image fitted to its size under a CropOverlayView, keeps the crop window's shape
// and aspect ratio, and crops the image to the window: getCroppedImage cuts the window's part of
// the full-size bitmap, with the outside of an oval made transparent. setImageUriAsync reads the
// image at once on the calling thread.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends FrameLayout {

    /** Shape of the crop window. */
    public enum CropShape {
        RECTANGLE,
        OVAL
    }

    /** When the rule-of-thirds guidelines are drawn inside the crop window. */
    public enum Guidelines {
        /** Never. */
        OFF,
        /** Only while the crop window is being moved or resized. */
        ON_TOUCH,
        /** Always. */
        ON
    }

    private final ImageView imageView;
    private final CropOverlayView overlay;
    private final CropImageOptions options = new CropImageOptions();
    private Bitmap bitmap;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        overlay = new CropOverlayView(context);
        overlay.setInitialAttributeValues(options);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageUriAsync(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException | SecurityException e) {
            setImageBitmap(null);
        }
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        resetWindow();
    }

    public void setCropShape(CropShape cropShape) {
        options.cropShape = cropShape;
        overlay.invalidate();
    }

    public void setFixedAspectRatio(boolean fixAspectRatio) {
        options.fixAspectRatio = fixAspectRatio;
        resetWindow();
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        options.aspectRatioX = aspectRatioX;
        options.aspectRatioY = aspectRatioY;
        options.fixAspectRatio = true;
        resetWindow();
    }

    /** The image's part under the crop window, at the image's own size; null without an image. */
    public Bitmap getCroppedImage() {
        RectF image = imageRect();
        if (bitmap == null || image.isEmpty()) {
            return null;
        }
        RectF window = overlay.getCropWindowRect();
        float scale = bitmap.getWidth() / image.width();
        int left = Math.max(0, Math.round((window.left - image.left) * scale));
        int top = Math.max(0, Math.round((window.top - image.top) * scale));
        int width = Math.max(1, Math.min(bitmap.getWidth() - left, Math.round(window.width() * scale)));
        int height = Math.max(1, Math.min(bitmap.getHeight() - top, Math.round(window.height() * scale)));
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, width, height);
        if (options.cropShape != CropShape.OVAL) {
            return cropped;
        }
        Bitmap oval = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(oval);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawOval(new RectF(0, 0, width, height), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(cropped, 0, 0, paint);
        return oval;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            resetWindow();
        }
    }

    /** Where the fitted image lies in this view; empty without an image or a size. */
    private RectF imageRect() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return new RectF();
        }
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        float x = (getWidth() - w) / 2f;
        float y = (getHeight() - h) / 2f;
        return new RectF(x, y, x + w, y + h);
    }

    /** A new window over the whole image, kept to the aspect ratio when it is fixed. */
    private void resetWindow() {
        RectF image = imageRect();
        overlay.setCropWindowRect(null);
        if (!image.isEmpty()) {
            overlay.setBounds(new float[]{image.left, image.top, image.right, image.bottom}, getWidth(), getHeight());
        }
    }
}
