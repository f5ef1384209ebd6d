// Stand-in for com.wang.avi:library (AVLoadingIndicatorView, not served): a loading indicator
// that draws three pulsing dots while it is shown, and can be shown or hidden at once or with a
// fade.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {

    private static final long PERIOD_MS = 900L;
    private static final long FADE_MS = 200L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private long startTime = SystemClock.uptimeMillis();

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setColor(0xFFFFFFFF);
    }

    /** Makes the indicator visible right away and starts its animation. */
    public void show() {
        animate().cancel();
        setAlpha(1f);
        setVisibility(VISIBLE);
        restart();
    }

    /** Hides the indicator right away and stops its animation. */
    public void hide() {
        animate().cancel();
        setVisibility(GONE);
    }

    /** Fades the indicator in. */
    public void smoothToShow() {
        animate().cancel();
        if (getVisibility() != VISIBLE) {
            setAlpha(0f);
            setVisibility(VISIBLE);
        }
        restart();
        animate().alpha(1f).setDuration(FADE_MS).start();
    }

    /** Fades the indicator out, then hides it. */
    public void smoothToHide() {
        animate().cancel();
        if (getVisibility() != VISIBLE) {
            return;
        }
        animate().alpha(0f).setDuration(FADE_MS).withEndAction(() -> {
            setVisibility(GONE);
            setAlpha(1f);
        }).start();
    }

    private void restart() {
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    private boolean isAnimating() {
        return getVisibility() == VISIBLE && isAttachedToWindow() && isShown();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = resolveSize((int) (48 * density), widthMeasureSpec);
        int h = resolveSize((int) (48 * density), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (isAnimating()) {
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float gap = Math.min(w, h) / 12f;
        float maxRadius = Math.min((w - 2 * gap) / 6f, h / 2f);
        float cy = getPaddingTop() + h / 2f;
        float startX = getPaddingLeft() + (w - (6 * maxRadius + 2 * gap)) / 2f + maxRadius;
        long elapsed = SystemClock.uptimeMillis() - startTime;
        for (int i = 0; i < 3; i++) {
            // each dot runs the same pulse, a third of a period after the one before it
            float phase = ((elapsed + i * PERIOD_MS / 3) % PERIOD_MS) / (float) PERIOD_MS;
            float scale = 0.4f + 0.6f * (float) Math.abs(Math.cos(Math.PI * phase));
            float cx = startX + i * (2 * maxRadius + gap);
            canvas.drawCircle(cx, cy, maxRadius * scale, paint);
        }
        if (isAnimating()) {
            postInvalidateOnAnimation();
        }
    }
}
