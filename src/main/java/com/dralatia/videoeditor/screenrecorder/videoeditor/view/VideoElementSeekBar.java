package com.dralatia.videoeditor.screenrecorder.videoeditor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Bar of the editor timeline that shows when the selected element (a text, sticker or audio) is on
 * screen. It spans the whole video; the element is a block with a handle on each side. Dragging a
 * handle changes the start or the end, dragging the block moves the element and keeps its length.
 * Times are in milliseconds of the playlist.
 */
public class VideoElementSeekBar extends View {

    /**
     * Called while the user drags, with the element's new start and end in milliseconds.
     */
    public interface OnElementChangeListener {
        void onElementChanged(long startTime, long endTime);
    }

    private static final int DRAG_NONE = 0;
    private static final int DRAG_START = 1;
    private static final int DRAG_END = 2;
    private static final int DRAG_BODY = 3;
    // An element lasts at least half a second, or the whole video when it is shorter.
    private static final long MIN_LENGTH_MS = 500;
    private static final int BLOCK_COLOR = 0x66FF6F3C;
    private static final int HANDLE_COLOR = 0xFFFF6F3C;

    private final Paint blockPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gripPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private final float handleWidth;
    private final float cornerRadius;
    private final float touchSlop;
    private final float labelPadding;
    private final int defaultHeight;

    private long duration;
    private long startTime;
    private long endTime;
    private String label = "";
    private int dragMode = DRAG_NONE;
    // For a body drag: the touched time minus the element start at ACTION_DOWN.
    private long dragOffset;
    private OnElementChangeListener listener;

    public VideoElementSeekBar(Context context) {
        this(context, null);
    }

    public VideoElementSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        handleWidth = 12 * density;
        cornerRadius = 4 * density;
        touchSlop = 10 * density;
        labelPadding = 6 * density;
        defaultHeight = (int) (40 * density);

        blockPaint.setColor(BLOCK_COLOR);
        handlePaint.setColor(HANDLE_COLOR);
        gripPaint.setColor(Color.WHITE);
        gripPaint.setStrokeWidth(2 * density);
        gripPaint.setStrokeCap(Paint.Cap.ROUND);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setOnElementChangeListener(OnElementChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the length of the whole video. The element is clamped into it.
     */
    public void setDuration(long duration) {
        this.duration = Math.max(0, duration);
        setElement(startTime, endTime);
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Places the element without calling the listener. Values are clamped to the video and to the
     * minimum length.
     */
    public void setElement(long start, long end) {
        long gap = minLength();
        startTime = clamp(start, 0, Math.max(0, duration - gap));
        endTime = clamp(end, startTime + gap, duration);
        invalidate();
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * Text written inside the block, for example the element's text or name.
     */
    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(defaultHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (duration <= 0) {
            return;
        }
        float height = getHeight();
        float startX = timeToX(startTime);
        float endX = timeToX(endTime);

        rect.set(startX, 0, endX, height);
        canvas.drawRect(rect, blockPaint);

        if (label.length() > 0) {
            float available = endX - startX - 2 * labelPadding;
            if (available > 0) {
                CharSequence text = TextUtils.ellipsize(label, labelPaint, available,
                        TextUtils.TruncateAt.END);
                Paint.FontMetrics metrics = labelPaint.getFontMetrics();
                float baseline = height / 2f - (metrics.ascent + metrics.descent) / 2f;
                canvas.drawText(text, 0, text.length(), startX + labelPadding, baseline, labelPaint);
            }
        }

        rect.set(startX - handleWidth, 0, startX, height);
        drawHandle(canvas);
        rect.set(endX, 0, endX + handleWidth, height);
        drawHandle(canvas);
    }

    private void drawHandle(Canvas canvas) {
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, handlePaint);
        float gripHalf = rect.height() / 6;
        canvas.drawLine(rect.centerX(), rect.centerY() - gripHalf,
                rect.centerX(), rect.centerY() + gripHalf, gripPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || duration <= 0) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragMode = findDragMode(x);
                if (dragMode == DRAG_NONE) {
                    return false;
                }
                dragOffset = xToTime(x) - startTime;
                setPressed(true);
                // Keeps the timeline's scroll view from taking over the drag.
                disallowParentIntercept(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragMode != DRAG_NONE) {
                    drag(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragMode = DRAG_NONE;
                setPressed(false);
                disallowParentIntercept(false);
                return true;
            default:
                return true;
        }
    }

    private int findDragMode(float x) {
        float startX = timeToX(startTime);
        float endX = timeToX(endTime);
        if (x >= startX - handleWidth - touchSlop && x <= startX) {
            return DRAG_START;
        }
        if (x >= endX && x <= endX + handleWidth + touchSlop) {
            return DRAG_END;
        }
        if (x > startX && x < endX) {
            return DRAG_BODY;
        }
        return DRAG_NONE;
    }

    private void drag(float x) {
        long time = xToTime(x);
        long gap = minLength();
        long oldStart = startTime;
        long oldEnd = endTime;
        if (dragMode == DRAG_START) {
            startTime = clamp(time, 0, Math.max(0, endTime - gap));
        } else if (dragMode == DRAG_END) {
            endTime = clamp(time, Math.min(duration, startTime + gap), duration);
        } else {
            long length = endTime - startTime;
            startTime = clamp(time - dragOffset, 0, duration - length);
            endTime = startTime + length;
        }
        if (oldStart != startTime || oldEnd != endTime) {
            invalidate();
            if (listener != null) {
                listener.onElementChanged(startTime, endTime);
            }
        }
    }

    private void disallowParentIntercept(boolean disallow) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    private long minLength() {
        return Math.min(MIN_LENGTH_MS, duration);
    }

    private float timeToX(long time) {
        float trackWidth = getWidth() - 2 * handleWidth;
        if (duration <= 0 || trackWidth <= 0) {
            return handleWidth;
        }
        return handleWidth + trackWidth * time / duration;
    }

    private long xToTime(float x) {
        float trackWidth = getWidth() - 2 * handleWidth;
        if (trackWidth <= 0) {
            return 0;
        }
        return Math.round((x - handleWidth) / trackWidth * duration);
    }

    private static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(max, value));
    }
}
