// Stand-in for com.xiaopo.flying:sticker (wuapnjie StickerView, not served): a sticker that shows
// text (several lines allowed) with a color, typeface, alignment, size and line spacing. Its size
// is the laid-out text plus a small padding; setMaxTextSize sets the size the text is drawn at.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public class TextSticker extends Sticker {

    private final Context context;
    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final int padding;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private float lineSpacingAdd = 0f;
    private float lineSpacingMultiplier = 1f;
    private StaticLayout layout;

    public TextSticker(Context context) {
        this.context = context;
        padding = Math.round(4 * context.getResources().getDisplayMetrics().density);
        textPaint.setColor(Color.WHITE);
        setMaxTextSize(24f);
    }

    public Context getContext() {
        return context;
    }

    public String getText() {
        return text;
    }

    public TextSticker setText(String text) {
        this.text = text == null ? "" : text;
        layout = null;
        return this;
    }

    public TextSticker setTextColor(int color) {
        textPaint.setColor(color);
        return this;
    }

    public TextSticker setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        layout = null;
        return this;
    }

    public TextSticker setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment == null ? Layout.Alignment.ALIGN_CENTER : alignment;
        layout = null;
        return this;
    }

    /** Size the text is drawn at, in sp. */
    public TextSticker setMaxTextSize(float sizeSp) {
        // Here the text is drawn at this size; in the library it is only the bound that resizeText
        // shrinks the text down from to fit.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp,
                context.getResources().getDisplayMetrics()));
        layout = null;
        return this;
    }

    public TextSticker setLineSpacing(float add, float multiplier) {
        lineSpacingAdd = add;
        lineSpacingMultiplier = multiplier;
        layout = null;
        return this;
    }

    /** 0 (clear) to 255 (opaque). */
    public TextSticker setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        return this;
    }

    /** Lays the text out again after its settings changed. */
    public TextSticker resizeText() {
        // Only lays the text out again; the library's resizeText also shrinks the text to fit.
        layout = null;
        ensureLayout();
        return this;
    }

    private StaticLayout ensureLayout() {
        if (layout == null) {
            int width = 0;
            for (String line : text.split("\n", -1)) {
                width = Math.max(width, (int) Math.ceil(textPaint.measureText(line)));
            }
            layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint,
                            Math.max(1, width))
                    .setAlignment(alignment)
                    .setLineSpacing(lineSpacingAdd, lineSpacingMultiplier)
                    .setIncludePad(true)
                    .build();
        }
        return layout;
    }

    @Override
    public void draw(Canvas canvas) {
        StaticLayout l = ensureLayout();
        canvas.save();
        canvas.concat(getMatrix());
        canvas.translate(padding, padding);
        l.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        // Size follows the laid-out text plus padding; in the library it is the intrinsic size of
        // the sticker's drawable.
        return ensureLayout().getWidth() + 2 * padding;
    }

    @Override
    public int getHeight() {
        return ensureLayout().getHeight() + 2 * padding;
    }
}
