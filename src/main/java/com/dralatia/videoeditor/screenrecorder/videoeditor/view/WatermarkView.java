package com.dralatia.videoeditor.screenrecorder.videoeditor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Watermark shown over the video preview: an optional logo followed by one line of text, in
 * translucent white with a soft shadow so it reads on light and dark frames. The text starts as
 * the app's name.
 */
public class WatermarkView extends View {

    private static final int TEXT_COLOR = 0xCCFFFFFF;

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float gap;

    private String text;
    private Drawable logo;

    public WatermarkView(Context context) {
        this(context, null);
    }

    public WatermarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        gap = 4 * density;

        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        textPaint.setShadowLayer(2 * density, 0, density, 0x80000000);
        // Text shadows need a software layer before API 28.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        text = appName == null ? "" : appName.toString();
    }

    public void setText(CharSequence text) {
        this.text = text == null ? "" : text.toString();
        requestLayout();
        invalidate();
    }

    public String getText() {
        return text;
    }

    /**
     * Font of the text, for example the one chosen in the watermark font setting.
     */
    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    /**
     * Logo drawn left of the text at the text's height; null removes it.
     */
    public void setLogo(Drawable logo) {
        this.logo = logo;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + (int) Math.ceil(contentWidth());
        int height = getPaddingTop() + getPaddingBottom() + (int) Math.ceil(lineHeight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float lineHeight = lineHeight();
        float x = getPaddingLeft();
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - lineHeight) / 2f;

        if (logo != null) {
            int size = (int) lineHeight;
            logo.setBounds((int) x, (int) top, (int) x + size, (int) top + size);
            logo.draw(canvas);
            x += size + gap;
        }
        if (text.length() > 0) {
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            float baseline = top + lineHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(text, x, baseline, textPaint);
        }
    }

    private float lineHeight() {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    private float contentWidth() {
        float width = text.length() > 0 ? textPaint.measureText(text) : 0;
        if (logo != null) {
            width += lineHeight() + (text.length() > 0 ? gap : 0);
        }
        return width;
    }
}
