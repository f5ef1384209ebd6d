/*
 * Bitmap helpers that each build a new ARGB_8888 bitmap the size of their input. One composites
 * sticker views onto a background, mapping their on-screen positions back to background pixels.
 * One removes colour and one blurs through RenderScript. Each catches any exception, reports it to
 * Crashlytics and returns null instead.
 */
package yc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.widget.FrameLayout;

import com.dralatia.videoeditor.screenrecorder.widget.StickerView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

public class ImageUtils {
    /**
     * Draws the background at full size, then each sticker's bitmap over it in list order. The
     * parent layout shows the background scaled to fit and centred, and that scaling is undone for
     * each sticker.
     */
    public static Bitmap overlayStickers(Bitmap bitmapBg, ArrayList<StickerView> stickers) {
        Bitmap bitmapNew = null;
        try {
            bitmapNew = Bitmap.createBitmap(bitmapBg.getWidth(), bitmapBg.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvasNew = new Canvas(bitmapNew);
            canvasNew.drawBitmap(bitmapBg, 0f, 0f, null);
            StickerView stickerView;
            Bitmap bitmap;
            float rotation;
            FrameLayout parentLayout;
            Rect rect;
            int[] location = new int[2],
                    parentLocation = new int[2],
                    scaledSize,
                    finalViewCenter,
                    offset,
                    size;
            float scale;
            Matrix matrix;
            for (int i = 0; i < stickers.size(); i++) {
                stickerView = stickers.get(i);
                bitmap = stickerView.getBitmap();

                rotation = stickerView.getRotation();
                parentLayout = (FrameLayout)stickerView.getParent();
                stickerView.setControlItemsHidden(true);

                rect = new Rect();
                // The hit rect is in parent coordinates; e.g. 100..300 by 200..400 centres at
                // (200, 300).
                stickerView.getHitRect(rect);

                stickerView.getLocationInWindow(location);
                parentLayout.getLocationInWindow(parentLocation);

                int viewWidth = stickerView.getMeasuredWidth();
                int viewHeight = stickerView.getMeasuredHeight();

                offset = stickerView.getOffset();
                size = new int[]{parentLayout.getMeasuredWidth(),parentLayout.getMeasuredHeight()};

                // Scale at which the bitmap fits into the parent layout
                scale = Math.min((float)size[1] / (float)bitmapNew.getHeight(), (float)size[0] / (float)bitmapNew.getWidth());
                // A 1920x1080 background in a 960x720 parent gives scale 0.5, scaledSize 960x540
                // and scaledOffset (0, 90), so that centre becomes (200, 210).
                scaledSize = new int[]{(int)((float)bitmapNew.getWidth() * scale), (int)((float)bitmapNew.getHeight() * scale)};
                int[] scaledOffset = new int[]{(size[0] - scaledSize[0]) / 2, (size[1] - scaledSize[1]) / 2};

                // Get the center of the view
                int viewCenterX = (rect.left + rect.right) / 2;
                int viewCenterY = (rect.top + rect.bottom) / 2;

                // Adjust for the scaled offset
                finalViewCenter = new int[]{
                        viewCenterX - scaledOffset[0],
                        viewCenterY - scaledOffset[1]
                };

                int offsetX = offset[0];
                int offsetY = offset[1];

                // The matrix rotates the sticker about its own centre, enlarges it by 1/scale,
                // then shifts it so its centre lands at finalViewCenter / scale. With scale 0.5,
                // (200, 210) becomes (400, 420), exactly so for even bitmap sizes, since the half
                // sizes use integer division.
                matrix = new Matrix();

                // Apply rotation based on view's rotation
                matrix.postRotate(rotation, (float)bitmap.getWidth()/2, (float)bitmap.getHeight()/2);

                // Adjust the scale to fit the bitmapNew properly
                matrix.postScale(
                        1 / scale,
                        1 / scale
                );

                // Translate the bitmap to the view's center, considering the bitmap's size
                matrix.postTranslate(
                        (finalViewCenter[0] - bitmap.getWidth() / 2) / scale,  // Center the bitmap horizontally
                        (finalViewCenter[1] - bitmap.getHeight() / 2) / scale  // Center the bitmap vertically
                );

                canvasNew.drawBitmap(bitmap,matrix, null);

            }
        } catch (Exception e) {
            // Any failure, such as a parent that is not a FrameLayout, drops the whole composite
            // instead of returning part of it.
            FirebaseCrashlytics.getInstance().recordException(e);
            bitmapNew = null;
        }
        return bitmapNew;
    }

    /**
     * A saturation of 0 turns each pixel grey and keeps its alpha.
     */
    public static Bitmap toGrayscale(Bitmap bmpOriginal) {
        try {
            Bitmap bmpGrayscale = Bitmap.createBitmap(bmpOriginal.getWidth(), bmpOriginal.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bmpGrayscale);
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
            paint.setColorFilter(filter);
            c.drawBitmap(bmpOriginal, 0f, 0f, paint);
            return bmpGrayscale;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    /**
     * Copies b into a bitmap of the same size, then runs the Gaussian blur intrinsic from an
     * allocation of b into that bitmap. setRadius rejects radii outside (0, 25], and the catch
     * turns that into null.
     */
    public Bitmap blur(Context context, Bitmap b, float radius) {
        Bitmap blurredBitmap = null;
        RenderScript rs = null;
        try {
            blurredBitmap = Bitmap.createBitmap(Math.round(b.getWidth()), Math.round(b.getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvasBlur = new Canvas(blurredBitmap);
            canvasBlur.drawBitmap(b, 0, 0, null);
            rs = RenderScript.create(context);
            ScriptIntrinsicBlur theBlurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            Allocation alloc = Allocation.createFromBitmap(rs, b);
            Allocation tmpout = Allocation.createFromBitmap(rs, blurredBitmap);
            theBlurScript.setRadius(radius);
            theBlurScript.setInput(alloc);
            theBlurScript.forEach(tmpout);
            tmpout.copyTo(blurredBitmap);
            alloc.destroy();
            tmpout.destroy();
            theBlurScript.destroy();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            blurredBitmap = null;
        } finally {
            // Released on both success and failure.
            if (rs != null) {
                rs.destroy();
            }
        }
        return blurredBitmap;
    }
}
