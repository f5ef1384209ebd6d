// Stand-in for com.xw.repo:bubbleseekbar (not served): a horizontal seek bar over a float range
// [min, max], optionally split into sections with marks and labels, that follows the finger and
// reports its progress to an OnProgressChangedListener. The value bubble is drawn as a label over
// the thumb while it is dragged.
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ViewParent;

public class BubbleSeekBar extends android.view.View {

    /** Told of progress while the finger moves, when it lifts, and once the value has settled. */
    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat,
                boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat,
                boolean fromUser);
    }

    /**
     * Supplies the section labels. It gets the section count and the default labels (keyed by
     * section index, 0..sectionCount) and returns the labels to draw.
     */
    public interface CustomSectionTextArray {
        SparseArray<String> onCustomize(int sectionCount, SparseArray<String> array);
    }

    /** Collects settings and applies them all at once with {@link #build()}. */
    public static class ConfigBuilder {
        /**
         * Only these settings are kept; the library's builder also sets sizes such as track size
         * and thumb radius, text sizes, the section text position and touch behaviour, which have
         * no setter in this stub.
         */
        private final BubbleSeekBar bar;
        float min;
        float max;
        float progress;
        boolean floatType;
        int sectionCount;
        boolean showSectionMark;
        boolean autoAdjustSectionMark;
        boolean showSectionText;
        boolean showThumbText;
        boolean seekBySection;
        boolean hideBubble;
        int trackColor;
        int secondTrackColor;
        int thumbColor;
        int sectionTextColor;
        int bubbleColor;

        ConfigBuilder(BubbleSeekBar bar) {
            this.bar = bar;
            min = bar.min;
            max = bar.max;
            progress = bar.progress;
            floatType = bar.floatType;
            sectionCount = bar.sectionCount;
            showSectionMark = bar.showSectionMark;
            autoAdjustSectionMark = bar.autoAdjustSectionMark;
            showSectionText = bar.showSectionText;
            showThumbText = bar.showThumbText;
            seekBySection = bar.seekBySection;
            hideBubble = bar.hideBubble;
            trackColor = bar.trackColor;
            secondTrackColor = bar.secondTrackColor;
            thumbColor = bar.thumbColor;
            sectionTextColor = bar.sectionTextColor;
            bubbleColor = bar.bubbleColor;
        }

        public ConfigBuilder min(float min) {
            this.min = min;
            return this;
        }

        public ConfigBuilder max(float max) {
            this.max = max;
            return this;
        }

        public ConfigBuilder progress(float progress) {
            this.progress = progress;
            return this;
        }

        public ConfigBuilder floatType() {
            floatType = true;
            return this;
        }

        public ConfigBuilder sectionCount(int sectionCount) {
            this.sectionCount = sectionCount;
            return this;
        }

        public ConfigBuilder showSectionMark() {
            showSectionMark = true;
            return this;
        }

        public ConfigBuilder autoAdjustSectionMark() {
            autoAdjustSectionMark = true;
            return this;
        }

        public ConfigBuilder showSectionText() {
            showSectionText = true;
            return this;
        }

        public ConfigBuilder showThumbText() {
            showThumbText = true;
            return this;
        }

        public ConfigBuilder seekBySection() {
            seekBySection = true;
            return this;
        }

        public ConfigBuilder hideBubble() {
            hideBubble = true;
            return this;
        }

        public ConfigBuilder trackColor(int color) {
            trackColor = color;
            return this;
        }

        public ConfigBuilder secondTrackColor(int color) {
            secondTrackColor = color;
            return this;
        }

        public ConfigBuilder thumbColor(int color) {
            thumbColor = color;
            return this;
        }

        public ConfigBuilder sectionTextColor(int color) {
            sectionTextColor = color;
            return this;
        }

        public ConfigBuilder bubbleColor(int color) {
            bubbleColor = color;
            return this;
        }

        public void build() {
            bar.applyConfig(this);
        }
    }

    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private boolean floatType;
    private int sectionCount = 10;
    private boolean showSectionMark;
    private boolean autoAdjustSectionMark;
    private boolean showSectionText;
    private boolean showThumbText;
    private boolean seekBySection;
    private boolean hideBubble;
    private int trackColor = Color.LTGRAY;
    private int secondTrackColor = 0xFFFF5722;
    private int thumbColor = 0xFFFF5722;
    private int sectionTextColor = Color.GRAY;
    private int bubbleColor = 0xFFFF5722;

    private OnProgressChangedListener listener;
    private CustomSectionTextArray sectionTextArray;
    private final SparseArray<String> sectionTexts = new SparseArray<>();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final float trackSize;
    private final float thumbRadius;
    private final float textSize;
    private boolean dragging;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        // The attributes go only to View; the library also reads its own range, color and section
        // attributes from them, which this stub ignores.
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        trackSize = 2f * density;
        thumbRadius = 8f * density;
        textSize = 12f * density;
        paint.setTextAlign(Paint.Align.CENTER);
        setClickable(true);
        rebuildSectionTexts();
    }

    public ConfigBuilder getConfigBuilder() {
        return new ConfigBuilder(this);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public void setCustomSectionTextArray(CustomSectionTextArray customSectionTextArray) {
        this.sectionTextArray = customSectionTextArray;
        rebuildSectionTexts();
        requestLayout();
        invalidate();
    }

    /** Sets the progress (clamped to [min, max]) as if from code, not from the user. */
    public void setProgress(float progress) {
        setProgressInternal(progress, false);
        notifyFinally(false);
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    void applyConfig(ConfigBuilder b) {
        min = b.min;
        max = Math.max(b.max, b.min);
        floatType = b.floatType;
        sectionCount = Math.max(1, b.sectionCount);
        showSectionMark = b.showSectionMark;
        autoAdjustSectionMark = b.autoAdjustSectionMark;
        showSectionText = b.showSectionText;
        showThumbText = b.showThumbText;
        seekBySection = b.seekBySection;
        hideBubble = b.hideBubble;
        trackColor = b.trackColor;
        secondTrackColor = b.secondTrackColor;
        thumbColor = b.thumbColor;
        sectionTextColor = b.sectionTextColor;
        bubbleColor = b.bubbleColor;
        rebuildSectionTexts();
        setProgress(b.progress);
        requestLayout();
    }

    private void rebuildSectionTexts() {
        sectionTexts.clear();
        for (int i = 0; i <= sectionCount; i++) {
            sectionTexts.put(i, format(sectionValue(i)));
        }
        if (sectionTextArray != null) {
            SparseArray<String> custom = sectionTextArray.onCustomize(sectionCount, sectionTexts);
            if (custom != null && custom != sectionTexts) {
                sectionTexts.clear();
                for (int i = 0; i < custom.size(); i++) {
                    sectionTexts.put(custom.keyAt(i), custom.valueAt(i));
                }
            }
        }
    }

    private float sectionValue(int index) {
        return min + (max - min) * index / sectionCount;
    }

    private String format(float value) {
        if (floatType) {
            return String.format(java.util.Locale.US, "%.1f", value);
        }
        return String.valueOf(Math.round(value));
    }

    private float clamp(float value) {
        if (Float.isNaN(value)) {
            return min;
        }
        return Math.max(min, Math.min(max, value));
    }

    private float nearestSection(float value) {
        if (max <= min) {
            return min;
        }
        int index = Math.round((value - min) / (max - min) * sectionCount);
        return sectionValue(Math.max(0, Math.min(sectionCount, index)));
    }

    private boolean setProgressInternal(float value, boolean fromUser) {
        float clamped = clamp(value);
        boolean changed = clamped != progress;
        progress = clamped;
        if (changed && listener != null) {
            listener.onProgressChanged(this, getProgress(), progress, fromUser);
        }
        invalidate();
        return changed;
    }

    private void notifyFinally(boolean fromUser) {
        if (listener != null) {
            listener.getProgressOnFinally(this, getProgress(), progress, fromUser);
        }
    }

    // ---- layout and drawing ----

    private float sidePadding() {
        float side = thumbRadius;
        if (showSectionText || sectionTextArray != null) {
            paint.setTextSize(textSize);
            String first = sectionTexts.get(0);
            String last = sectionTexts.get(sectionCount);
            if (first != null) {
                side = Math.max(side, paint.measureText(first) / 2f);
            }
            if (last != null) {
                side = Math.max(side, paint.measureText(last) / 2f);
            }
        }
        return side + 2f * density;
    }

    private boolean drawsSectionText() {
        return showSectionText || sectionTextArray != null;
    }

    private float trackLeft() {
        return getPaddingLeft() + sidePadding();
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - sidePadding();
    }

    private float trackY() {
        // leave room above the track for the dragged-value label
        return getPaddingTop() + textSize + 4f * density + thumbRadius;
    }

    private float xFor(float value) {
        float left = trackLeft();
        float right = trackRight();
        if (max <= min) {
            return left;
        }
        return left + (right - left) * (value - min) / (max - min);
    }

    private float valueFor(float x) {
        float left = trackLeft();
        float right = trackRight();
        if (right <= left) {
            return min;
        }
        float fraction = Math.max(0f, Math.min(1f, (x - left) / (right - left)));
        return min + (max - min) * fraction;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (180 * density), widthMeasureSpec);
        float content = textSize + 4f * density + 2f * thumbRadius;
        if (drawsSectionText() || showThumbText) {
            content += 4f * density + textSize + 2f * density;
        }
        int height = resolveSize(
                (int) Math.ceil(getPaddingTop() + content + getPaddingBottom()), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = trackLeft();
        float right = trackRight();
        float y = trackY();
        float thumbX = xFor(progress);

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(trackSize);
        paint.setColor(trackColor);
        canvas.drawLine(thumbX, y, right, y, paint);
        paint.setColor(secondTrackColor);
        canvas.drawLine(left, y, thumbX, y, paint);

        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textBaseline = y + thumbRadius + 4f * density - fm.ascent;
        for (int i = 0; i <= sectionCount; i++) {
            float value = sectionValue(i);
            float x = xFor(value);
            if (showSectionMark) {
                paint.setColor(value <= progress ? secondTrackColor : trackColor);
                canvas.drawCircle(x, y, trackSize * 1.5f, paint);
            }
            if (drawsSectionText()) {
                String text = sectionTexts.get(i);
                if (text != null) {
                    paint.setColor(sectionTextColor);
                    canvas.drawText(text, x, textBaseline, paint);
                }
            }
        }
        if (showThumbText && !drawsSectionText()) {
            paint.setColor(sectionTextColor);
            canvas.drawText(format(progress), thumbX, textBaseline, paint);
        }

        paint.setColor(thumbColor);
        canvas.drawCircle(thumbX, y, dragging ? thumbRadius * 1.2f : thumbRadius, paint);

        // The bubble is only text drawn above the thumb inside this view, while the library shows
        // it as a separate floating view over the window.
        if (dragging && !hideBubble) {
            paint.setColor(bubbleColor);
            canvas.drawText(format(progress), thumbX, y - thumbRadius - 4f * density, paint);
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                // A press anywhere on the view starts a drag and moves the thumb there, whereas
                // the library starts a drag only from the thumb and seeks on a track tap only when
                // touch-to-seek is set.
                dragging = true;
                setPressed(true);
                seekTo(event.getX());
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    seekTo(event.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (!dragging) {
                    return true;
                }
                dragging = false;
                setPressed(false);
                // The thumb jumps to the nearest section at once, where the library animates it
                // there.
                if (autoAdjustSectionMark || seekBySection) {
                    setProgressInternal(nearestSection(progress), true);
                }
                if (listener != null) {
                    listener.getProgressOnActionUp(this, getProgress(), progress);
                }
                notifyFinally(true);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                invalidate();
                return true;
            }
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void seekTo(float x) {
        float value = valueFor(x);
        if (seekBySection) {
            value = nearestSection(value);
        }
        setProgressInternal(value, true);
    }
}
