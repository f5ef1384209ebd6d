package com.dralatia.videoeditor.screenrecorder.videoeditor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Range bar of the edit-audio dialog. It draws a track with two round thumbs; the part between
 * them is the piece of the music that is kept. Times are in milliseconds of the audio file.
 */
public class AudioRangeSeekBar extends View {

    /**
     * Called while the user drags a thumb, with the new start and end in milliseconds.
     */
    public interface OnRangeChangeListener {
        void onRangeChanged(long startTime, long endTime);
    }

    private static final int THUMB_NONE = 0;
    private static final int THUMB_START = 1;
    private static final int THUMB_END = 2;
    // The kept part never gets shorter than one second, or the whole file when it is shorter.
    private static final long MIN_RANGE_MS = 1000;
    private static final int TRACK_COLOR = 0x4DFFFFFF;
    private static final int RANGE_COLOR = 0xFFFF6F3C;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final float thumbRadius;
    private final float trackHeight;
    private final float touchSlop;
    private final int defaultHeight;

    private long duration;
    private long startTime;
    private long endTime;
    // A negative progress hides the playback marker.
    private long progress = -1;
    private int activeThumb = THUMB_NONE;
    private OnRangeChangeListener listener;

    public AudioRangeSeekBar(Context context) {
        this(context, null);
    }

    public AudioRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 9 * density;
        trackHeight = 4 * density;
        touchSlop = 12 * density;
        defaultHeight = (int) (40 * density);

        trackPaint.setColor(TRACK_COLOR);
        trackPaint.setStrokeWidth(trackHeight);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        rangePaint.setColor(RANGE_COLOR);
        rangePaint.setStrokeWidth(trackHeight);
        rangePaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(2 * density, 0, density, 0x66000000);
        progressPaint.setColor(Color.WHITE);
        progressPaint.setStrokeWidth(2 * density);
        // The thumb shadow needs a software layer before API 28.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setOnRangeChangeListener(OnRangeChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the length of the audio and selects all of it.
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
     * Selects a range without calling the listener. Values are clamped to the audio and to the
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
     * Moves the playback marker. It is drawn only while inside the selected range.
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
        float centerY = getHeight() / 2f;
        float startX = timeToX(startTime);
        float endX = timeToX(endTime);

        canvas.drawLine(thumbRadius, centerY, getWidth() - thumbRadius, centerY, trackPaint);
        canvas.drawLine(startX, centerY, endX, centerY, rangePaint);

        if (progress >= startTime && progress <= endTime && duration > 0) {
            float x = timeToX(progress);
            canvas.drawLine(x, centerY - thumbRadius, x, centerY + thumbRadius, progressPaint);
        }

        canvas.drawCircle(startX, centerY, thumbRadius, thumbPaint);
        canvas.drawCircle(endX, centerY, thumbRadius, thumbPaint);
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
                return true;
            default:
                return true;
        }
    }

    private int findThumb(float x) {
        float reach = thumbRadius + touchSlop;
        float toStart = Math.abs(x - timeToX(startTime));
        float toEnd = Math.abs(x - timeToX(endTime));
        if (toStart > reach && toEnd > reach) {
            return THUMB_NONE;
        }
        // With both thumbs in reach the nearer wins; on a tie, a touch right of them takes the end.
        if (toStart < toEnd || (toStart == toEnd && x < timeToX(startTime))) {
            return THUMB_START;
        }
        return THUMB_END;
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
        float trackWidth = getWidth() - 2 * thumbRadius;
        if (duration <= 0 || trackWidth <= 0) {
            return thumbRadius;
        }
        return thumbRadius + trackWidth * time / duration;
    }

    private long xToTime(float x) {
        float trackWidth = getWidth() - 2 * thumbRadius;
        if (trackWidth <= 0) {
            return 0;
        }
        return Math.round((x - thumbRadius) / trackWidth * duration);
    }

    private static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(max, value));
    }
}
