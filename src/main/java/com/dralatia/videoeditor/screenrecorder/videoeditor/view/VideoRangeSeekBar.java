package com.dralatia.videoeditor.screenrecorder.videoeditor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Range bar of the cut screen. It lies over the strip of video thumbnails and draws a frame with
 * a handle on each side: the left handle marks the start of the cut, the right one its end. The
 * parts outside the range are dimmed. Times are in milliseconds of the video.
 */
public class VideoRangeSeekBar extends View {

    /**
     * Called while the user drags a handle, with the new start and end in milliseconds.
     */
    public interface OnRangeChangeListener {
        void onRangeChanged(long startTime, long endTime);
    }

    private static final int THUMB_NONE = 0;
    private static final int THUMB_START = 1;
    private static final int THUMB_END = 2;
    // The range never gets shorter than one second, or the whole video when it is shorter.
    private static final long MIN_RANGE_MS = 1000;
    private static final int FRAME_COLOR = 0xFFFF6F3C;
    private static final int DIM_COLOR = 0x99000000;

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint gripPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF thumbRect = new RectF();

    private final float thumbWidth;
    private final float frameWidth;
    private final float cornerRadius;
    private final float touchSlop;
    private final int defaultHeight;

    private long duration;
    private long startTime;
    private long endTime;
    // A negative progress hides the playback line.
    private long progress = -1;
    private int activeThumb = THUMB_NONE;
    private OnRangeChangeListener listener;

    public VideoRangeSeekBar(Context context) {
        this(context, null);
    }

    public VideoRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        thumbWidth = 14 * density;
        frameWidth = 3 * density;
        cornerRadius = 3 * density;
        touchSlop = 12 * density;
        defaultHeight = (int) (56 * density);

        framePaint.setColor(FRAME_COLOR);
        framePaint.setStyle(Paint.Style.FILL);
        dimPaint.setColor(DIM_COLOR);
        gripPaint.setColor(Color.WHITE);
        gripPaint.setStrokeWidth(2 * density);
        gripPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.WHITE);
        progressPaint.setStrokeWidth(2 * density);
    }

    public void setOnRangeChangeListener(OnRangeChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the length of the video and selects all of it.
     */
    public void setDuration(long duration) {
        this.duration = Math.max(0, duration);
        startTime = 0;
        endTime = this.duration;
        invalidate();
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Selects a range without calling the listener. Values are clamped to the video and to the
     * minimum range.
     */
    public void setRange(long start, long end) {
        long gap = minRange();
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
     * Moves the playback line. It is drawn only while inside the selected range.
     */
    public void setProgress(long progress) {
        this.progress = progress;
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
        float height = getHeight();
        float trackLeft = thumbWidth;
        float trackRight = getWidth() - thumbWidth;
        float startX = timeToX(startTime);
        float endX = timeToX(endTime);

        // Dim the thumbnails that will be cut away.
        if (startX > trackLeft) {
            canvas.drawRect(trackLeft, 0, startX, height, dimPaint);
        }
        if (endX < trackRight) {
            canvas.drawRect(endX, 0, trackRight, height, dimPaint);
        }

        // Top and bottom edges of the frame.
        canvas.drawRect(startX, 0, endX, frameWidth, framePaint);
        canvas.drawRect(startX, height - frameWidth, endX, height, framePaint);

        // The handles sit outside the range, so the frame fully shows the kept part.
        thumbRect.set(startX - thumbWidth, 0, startX, height);
        drawThumb(canvas);
        thumbRect.set(endX, 0, endX + thumbWidth, height);
        drawThumb(canvas);

        if (progress >= startTime && progress <= endTime && duration > 0) {
            float x = timeToX(progress);
            canvas.drawLine(x, frameWidth, x, height - frameWidth, progressPaint);
        }
    }

    private void drawThumb(Canvas canvas) {
        canvas.drawRoundRect(thumbRect, cornerRadius, cornerRadius, framePaint);
        float gripHalf = thumbRect.height() / 6;
        canvas.drawLine(thumbRect.centerX(), thumbRect.centerY() - gripHalf,
                thumbRect.centerX(), thumbRect.centerY() + gripHalf, gripPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || duration <= 0) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activeThumb = findThumb(x);
                if (activeThumb == THUMB_NONE) {
                    return false;
                }
                setPressed(true);
                disallowParentIntercept(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (activeThumb != THUMB_NONE) {
                    moveThumb(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activeThumb = THUMB_NONE;
                setPressed(false);
                disallowParentIntercept(false);
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private int findThumb(float x) {
        float startX = timeToX(startTime);
        float endX = timeToX(endTime);
        boolean onStart = x >= startX - thumbWidth - touchSlop && x <= startX + touchSlop;
        boolean onEnd = x >= endX - touchSlop && x <= endX + thumbWidth + touchSlop;
        if (onStart && onEnd) {
            // Handles close together: take the nearer one.
            return Math.abs(x - (startX - thumbWidth / 2)) <= Math.abs(x - (endX + thumbWidth / 2))
                    ? THUMB_START : THUMB_END;
        }
        if (onStart) {
            return THUMB_START;
        }
        if (onEnd) {
            return THUMB_END;
        }
        return THUMB_NONE;
    }

    private void moveThumb(float x) {
        long time = xToTime(x);
        long gap = minRange();
        long oldStart = startTime;
        long oldEnd = endTime;
        if (activeThumb == THUMB_START) {
            startTime = clamp(time, 0, Math.max(0, endTime - gap));
        } else {
            endTime = clamp(time, Math.min(duration, startTime + gap), duration);
        }
        if (oldStart != startTime || oldEnd != endTime) {
            invalidate();
            if (listener != null) {
                listener.onRangeChanged(startTime, endTime);
            }
        }
    }

    private void disallowParentIntercept(boolean disallow) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    private long minRange() {
        return Math.min(MIN_RANGE_MS, duration);
    }

    private float timeToX(long time) {
        float trackWidth = getWidth() - 2 * thumbWidth;
        if (duration <= 0 || trackWidth <= 0) {
            return thumbWidth;
        }
        return thumbWidth + trackWidth * time / duration;
    }

    private long xToTime(float x) {
        float trackWidth = getWidth() - 2 * thumbWidth;
        if (trackWidth <= 0) {
            return 0;
        }
        return Math.round((x - thumbWidth) / trackWidth * duration);
    }

    private static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(max, value));
    }
}
