// Stand-in for com.theartofdev.edmodo:android-image-cropper (not served): the crop window drawn
// over an image. It holds a crop window rectangle inside the given bounds, dims the area outside
// it, draws its border (an oval for the oval shape), corners and guidelines as the CropImageOptions say, and lets the user move
// the window or drag its corners and edges (keeping the aspect ratio when it is fixed, and the size
// between the minimum and the limits).
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropOverlayView extends View {

    private enum Handle {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, LEFT, TOP, RIGHT, BOTTOM, CENTER
    }

    private CropImageOptions options = new CropImageOptions();
    private final RectF window = new RectF();
    /** Area the window must stay in; empty until setBounds, meaning the whole view. */
    private final RectF bounds = new RectF();
    private float maxWindowWidth = Float.MAX_VALUE;
    private float maxWindowHeight = Float.MAX_VALUE;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Handle handle;
    private float touchOffsetX;
    private float touchOffsetY;
    private float lastX;
    private float lastY;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the look and behaviour settings; the crop window itself is left as it is. */
    public void setInitialAttributeValues(CropImageOptions options) {
        this.options = options != null ? options : new CropImageOptions();
        invalidate();
    }

    /**
     * Sets the largest crop window: maxWidth/scaleFactorWidth by maxHeight/scaleFactorHeight view
     * pixels (the scale factors turn view pixels into the units of maxWidth and maxHeight).
     */
    public void setCropWindowLimits(float maxWidth, float maxHeight, float scaleFactorWidth,
            float scaleFactorHeight) {
        maxWindowWidth = scaleFactorWidth > 0 ? maxWidth / scaleFactorWidth : maxWidth;
        maxWindowHeight = scaleFactorHeight > 0 ? maxHeight / scaleFactorHeight : maxHeight;
    }

    /**
     * Sets the area the crop window may cover, given as the image's corner points (x0, y0, x1,
     * y1, ...) in view pixels, cut to viewWidth by viewHeight. A window not set yet starts as the
     * whole area; an existing one is moved and shrunk into it.
     */
    public void setBounds(float[] boundsPoints, int viewWidth, int viewHeight) {
        if (boundsPoints == null || boundsPoints.length < 2) {
            bounds.setEmpty();
        } else {
            float left = Float.MAX_VALUE;
            float top = Float.MAX_VALUE;
            float right = -Float.MAX_VALUE;
            float bottom = -Float.MAX_VALUE;
            for (int i = 0; i + 1 < boundsPoints.length; i += 2) {
                left = Math.min(left, boundsPoints[i]);
                right = Math.max(right, boundsPoints[i]);
                top = Math.min(top, boundsPoints[i + 1]);
                bottom = Math.max(bottom, boundsPoints[i + 1]);
            }
            bounds.set(Math.max(0f, left), Math.max(0f, top),
                    Math.min(viewWidth, right), Math.min(viewHeight, bottom));
        }
        if (window.isEmpty()) {
            initWindow();
        } else {
            fitWindowIntoBounds();
        }
        invalidate();
    }

    /** The crop window in view pixels (a copy). */
    public RectF getCropWindowRect() {
        return new RectF(window);
    }

    public void setCropWindowRect(RectF rect) {
        if (rect == null) {
            window.setEmpty();
        } else {
            window.set(rect);
        }
        invalidate();
    }

    // ---- geometry ----

    private RectF area() {
        if (bounds.isEmpty()) {
            return new RectF(0f, 0f, getWidth(), getHeight());
        }
        return bounds;
    }

    private float ratio() {
        if (!options.fixAspectRatio || options.aspectRatioX <= 0 || options.aspectRatioY <= 0) {
            return 0f;
        }
        return options.aspectRatioX / (float) options.aspectRatioY;
    }

    private void initWindow() {
        RectF a = area();
        float w = Math.min(a.width(), maxWindowWidth);
        float h = Math.min(a.height(), maxWindowHeight);
        float r = ratio();
        if (r > 0 && w > 0 && h > 0) {
            if (w / h > r) {
                w = h * r;
            } else {
                h = w / r;
            }
        }
        window.set(a.centerX() - w / 2f, a.centerY() - h / 2f, a.centerX() + w / 2f,
                a.centerY() + h / 2f);
    }

    private void fitWindowIntoBounds() {
        RectF a = area();
        float w = Math.min(window.width(), a.width());
        float h = Math.min(window.height(), a.height());
        float left = Math.max(a.left, Math.min(window.left, a.right - w));
        float top = Math.max(a.top, Math.min(window.top, a.bottom - h));
        window.set(left, top, left + w, top + h);
    }

    private static float clamp(float v, float lo, float hi) {
        if (hi < lo) {
            hi = lo;
        }
        return Math.max(lo, Math.min(hi, v));
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (window.isEmpty()) {
            return;
        }
        RectF a = area();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(options.backgroundColor);
        // These four bands dim only the area outside the window's rectangle, even for the oval
        // shape, unlike the library's overlay, which also dims the corners outside the oval.
        canvas.drawRect(a.left, a.top, a.right, window.top, paint);
        canvas.drawRect(a.left, window.bottom, a.right, a.bottom, paint);
        canvas.drawRect(a.left, window.top, window.left, window.bottom, paint);
        canvas.drawRect(window.right, window.top, a.right, window.bottom, paint);

        paint.setStyle(Paint.Style.STROKE);
        boolean showGuidelines = options.guidelines == CropImageView.Guidelines.ON
                || (options.guidelines == CropImageView.Guidelines.ON_TOUCH && handle != null);
        if (showGuidelines && options.guidelinesThickness > 0) {
            paint.setColor(options.guidelinesColor);
            paint.setStrokeWidth(options.guidelinesThickness);
            float w3 = window.width() / 3f;
            float h3 = window.height() / 3f;
            for (int i = 1; i <= 2; i++) {
                canvas.drawLine(window.left + w3 * i, window.top, window.left + w3 * i,
                        window.bottom, paint);
                canvas.drawLine(window.left, window.top + h3 * i, window.right,
                        window.top + h3 * i, paint);
            }
        }

        if (options.borderLineThickness > 0) {
            paint.setColor(options.borderLineColor);
            paint.setStrokeWidth(options.borderLineThickness);
            float half = options.borderLineThickness / 2f;
            if (options.cropShape == CropImageView.CropShape.OVAL) {
                canvas.drawOval(window.left + half, window.top + half, window.right - half,
                        window.bottom - half, paint);
            } else {
                canvas.drawRect(window.left + half, window.top + half, window.right - half,
                        window.bottom - half, paint);
            }
        }

        if (options.borderCornerThickness > 0) {
            paint.setColor(options.borderCornerColor);
            paint.setStrokeWidth(options.borderCornerThickness);
            float o = options.borderCornerOffset - options.borderCornerThickness / 2f;
            float len = options.borderCornerLength;
            float l = window.left - o;
            float t = window.top - o;
            float r = window.right + o;
            float b = window.bottom + o;
            canvas.drawLine(l, t, l + len, t, paint);
            canvas.drawLine(l, t, l, t + len, paint);
            canvas.drawLine(r, t, r - len, t, paint);
            canvas.drawLine(r, t, r, t + len, paint);
            canvas.drawLine(l, b, l + len, b, paint);
            canvas.drawLine(l, b, l, b - len, paint);
            canvas.drawLine(r, b, r - len, b, paint);
            canvas.drawLine(r, b, r, b - len, paint);
        }
    }

    // ---- touch ----

    private Handle findHandle(float x, float y) {
        float rad = options.touchRadius;
        boolean nearLeft = Math.abs(x - window.left) <= rad;
        boolean nearRight = Math.abs(x - window.right) <= rad;
        boolean nearTop = Math.abs(y - window.top) <= rad;
        boolean nearBottom = Math.abs(y - window.bottom) <= rad;
        boolean inX = x > window.left - rad && x < window.right + rad;
        boolean inY = y > window.top - rad && y < window.bottom + rad;
        if (nearLeft && nearTop) {
            return Handle.TOP_LEFT;
        }
        if (nearRight && nearTop) {
            return Handle.TOP_RIGHT;
        }
        if (nearLeft && nearBottom) {
            return Handle.BOTTOM_LEFT;
        }
        if (nearRight && nearBottom) {
            return Handle.BOTTOM_RIGHT;
        }
        if (window.contains(x, y) && window.width() > 2 * rad && window.height() > 2 * rad
                && x > window.left + rad && x < window.right - rad
                && y > window.top + rad && y < window.bottom - rad) {
            return Handle.CENTER;
        }
        if (nearLeft && inY) {
            return Handle.LEFT;
        }
        if (nearRight && inY) {
            return Handle.RIGHT;
        }
        if (nearTop && inX) {
            return Handle.TOP;
        }
        if (nearBottom && inX) {
            return Handle.BOTTOM;
        }
        if (window.contains(x, y)) {
            return Handle.CENTER;
        }
        return null;
    }

    private static boolean movesLeft(Handle h) {
        return h == Handle.TOP_LEFT || h == Handle.BOTTOM_LEFT || h == Handle.LEFT;
    }

    private static boolean movesRight(Handle h) {
        return h == Handle.TOP_RIGHT || h == Handle.BOTTOM_RIGHT || h == Handle.RIGHT;
    }

    private static boolean movesTop(Handle h) {
        return h == Handle.TOP_LEFT || h == Handle.TOP_RIGHT || h == Handle.TOP;
    }

    private static boolean movesBottom(Handle h) {
        return h == Handle.BOTTOM_LEFT || h == Handle.BOTTOM_RIGHT || h == Handle.BOTTOM;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || window.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handle = findHandle(x, y);
                if (handle == null) {
                    return false;
                }
                touchOffsetX = movesLeft(handle) ? window.left - x
                        : movesRight(handle) ? window.right - x : 0f;
                touchOffsetY = movesTop(handle) ? window.top - y
                        : movesBottom(handle) ? window.bottom - y : 0f;
                lastX = x;
                lastY = y;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (handle == null) {
                    return false;
                }
                if (handle == Handle.CENTER) {
                    moveBy(x - lastX, y - lastY);
                } else {
                    resizeTo(x + touchOffsetX, y + touchOffsetY);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (handle == null) {
                    return false;
                }
                // Letting go only clears the handle in this stub, unlike the library's overlay,
                // which also tells its crop-window change listener that the window changed.
                handle = null;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveBy(float dx, float dy) {
        RectF a = area();
        float left = clamp(window.left + dx, a.left, a.right - window.width());
        float top = clamp(window.top + dy, a.top, a.bottom - window.height());
        window.offsetTo(left, top);
    }

    private void resizeTo(float x, float y) {
        RectF a = area();
        float minW = Math.min(options.minCropWindowWidth, a.width());
        float minH = Math.min(options.minCropWindowHeight, a.height());
        float r = ratio();
        boolean l = movesLeft(handle);
        boolean rt = movesRight(handle);
        boolean t = movesTop(handle);
        boolean b = movesBottom(handle);

        if (r <= 0) {
            if (l) {
                window.left = clamp(x, Math.max(a.left, window.right - maxWindowWidth),
                        window.right - minW);
            }
            if (rt) {
                window.right = clamp(x, window.left + minW,
                        Math.min(a.right, window.left + maxWindowWidth));
            }
            if (t) {
                window.top = clamp(y, Math.max(a.top, window.bottom - maxWindowHeight),
                        window.bottom - minH);
            }
            if (b) {
                window.bottom = clamp(y, window.top + minH,
                        Math.min(a.bottom, window.top + maxWindowHeight));
            }
            return;
        }

        float loW = Math.max(minW, minH * r);
        float hiW = Math.min(maxWindowWidth, maxWindowHeight * r);
        if ((l || rt) && (t || b)) {
            // corner: the opposite corner stays put
            float anchorX = l ? window.right : window.left;
            float anchorY = t ? window.bottom : window.top;
            float availW = l ? anchorX - a.left : a.right - anchorX;
            float availH = t ? anchorY - a.top : a.bottom - anchorY;
            float dw = l ? anchorX - x : x - anchorX;
            float dh = t ? anchorY - y : y - anchorY;
            float w = clamp(Math.max(dw, dh * r), loW, Math.min(hiW, Math.min(availW, availH * r)));
            float h = w / r;
            window.set(l ? anchorX - w : anchorX, t ? anchorY - h : anchorY,
                    l ? anchorX : anchorX + w, t ? anchorY : anchorY + h);
        } else if (l || rt) {
            // side edge: the opposite edge stays, the height follows around the center
            float anchorX = l ? window.right : window.left;
            float cy = window.centerY();
            float availW = l ? anchorX - a.left : a.right - anchorX;
            float availH = 2f * Math.min(cy - a.top, a.bottom - cy);
            float dw = l ? anchorX - x : x - anchorX;
            float w = clamp(dw, loW, Math.min(hiW, Math.min(availW, availH * r)));
            float h = w / r;
            window.set(l ? anchorX - w : anchorX, cy - h / 2f, l ? anchorX : anchorX + w,
                    cy + h / 2f);
        } else {
            // top or bottom edge: the opposite edge stays, the width follows around the center
            float anchorY = t ? window.bottom : window.top;
            float cx = window.centerX();
            float availH = t ? anchorY - a.top : a.bottom - anchorY;
            float availW = 2f * Math.min(cx - a.left, a.right - cx);
            float dh = t ? anchorY - y : y - anchorY;
            float w = clamp(dh * r, loW, Math.min(hiW, Math.min(availW, availH * r)));
            float h = w / r;
            window.set(cx - w / 2f, t ? anchorY - h : anchorY, cx + w / 2f,
                    t ? anchorY : anchorY + h);
        }
    }
}
