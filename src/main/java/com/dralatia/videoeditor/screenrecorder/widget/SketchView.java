/*
 * A freehand drawing view. Touch down starts a path, moves extend it with quadratic curves, and
 * lifting the finger commits the stroke into an offscreen bitmap while its color and width are
 * recorded in parallel lists. onDraw paints that bitmap, then the stroke in progress, then a
 * circle cursor that follows the finger. Undo clears the last stroke from the bitmap with a CLEAR
 * transfer mode and repaints the remaining recorded strokes. The bitmap and its canvas are created
 * in the first onSizeChanged, so touch handling, clearing and undo rely on layout having happened.
 */
package com.dralatia.videoeditor.screenrecorder.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class SketchView extends View {
    private int strokeWidth,paintColor;
    private final Path currentPath = new Path();
    private final Path cursorPath = new Path();
    private final Paint strokePaint = new Paint();
    private final Paint cursorPaint = new Paint();
    private final Paint bitmapPaint = new Paint(Paint.DITHER_FLAG);
    /**
     * paths, colors and widths are index-aligned, so entry i of each describes the same committed
     * stroke; finishPath appends to all three and undo removes the last entry from all three.
     */
    private final ArrayList<Path> paths = new ArrayList<>();
    private final ArrayList<Integer> colors = new ArrayList<>();
    private final ArrayList<Integer> widths = new ArrayList<>();
    private final Context context;

    private float lastX;
    private float lastY;
    private Canvas canvas;
    private Bitmap bitmap;


    public SketchView(Context context, int color, int width) {
        super(context);
        this.context = context;
        paintColor = color;
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(color);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

        cursorPaint.setAntiAlias(true);
        cursorPaint.setColor(Color.BLUE);
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setStrokeJoin(Paint.Join.MITER);
        cursorPaint.setStrokeWidth(4f);

        setWidth(width);

    }

    private void startPath(float x, float y) {
        currentPath.reset();
        currentPath.moveTo(x, y);
        lastX = x;
        lastY = y;

    }

    /**
     * Moves under 4 pixels on both axes are ignored and leave lastX/lastY unchanged, so jitter
     * adds no segments. Each accepted point adds a curve with the previous point as control and
     * the midpoint as end, e.g. last (10,10) and new (20,10) end the curve at (15,10); the
     * radius-30 cursor circle is then recentered on the new point.
     */
    private void extendPath(float x, float y) {
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        if (dx >= 4 || dy >= 4) {
            currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            lastX = x;
            lastY = y;
            cursorPath.reset();
            cursorPath.addCircle(lastX, lastY, 30, Path.Direction.CW);
        }
    }

    private void finishPath() {
        // Do not forget to add the last line too
        currentPath.lineTo(lastX, lastY);
        cursorPath.reset();
        // Commit the path to our offscreen
        canvas.drawPath(currentPath, strokePaint);
        // The path is copied before storing because currentPath is reset and reused for the next
        // stroke.
        paths.add(new Path(currentPath));
        colors.add(strokePaint.getColor());
        widths.add(strokeWidth);
        // Kill this so we don't double draw
        currentPath.reset();

    }


    public void clearCanvas(){
        bitmap.eraseColor(Color.TRANSPARENT);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        paths.clear();
        colors.clear();
        widths.clear();
        currentPath.reset();
        invalidate();

    }
    public void undo(){
        if(currentPath == null || paths.size() == 0){
            return;
        }else {
            // Erase the last stroke, then redraw the remaining ones
            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // The clear pass uses the recorded width plus 2, so a 10-wide stroke is erased with
            // width 12 to cover its edge pixels.
            strokePaint.setStrokeWidth(widths.get(widths.size()-1) + 2);
            canvas.drawPath(paths.get(paths.size()-1),strokePaint);
            strokePaint.setXfermode(null);
            paths.remove(paths.size() -1);
            colors.remove(colors.size() - 1);
            widths.remove(widths.size() - 1);
            // Replaying the older strokes restores pixels the clear pass erased where they
            // overlapped the removed stroke.
            for(int i=0; i<paths.size(); i++) {
                strokePaint.setStrokeWidth(widths.get(i));
                strokePaint.setColor(colors.get(i));
                canvas.drawPath(paths.get(i),strokePaint);
            }
            // The replay loop overwrote width and color on the shared strokePaint, so the user's
            // current settings are put back.
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setColor(paintColor);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);


        // The stroke in progress is drawn straight to the screen and reaches the bitmap only in
        // finishPath.
        canvas.drawPath(currentPath, strokePaint);

        canvas.drawPath(cursorPath, cursorPaint);

    }

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        // The bitmap is created once, at the first size; later size changes keep the original
        // bitmap and what was drawn on it.
        if (canvas == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float eventX = event.getX();
        float eventY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                startPath(eventX, eventY);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:

                extendPath(eventX, eventY);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:

                finishPath();
                invalidate();
                performClick();

                break;
        }

        // Returning true for every action, handled or not, keeps the rest of the gesture's events
        // coming to this view.
        return true;
    }
    public void setPaintColor(int color){
        strokePaint.setColor(color);
        // paintColor is the color that undo restores after replaying strokes in their own colors.
        paintColor = color;
    }
    public void setWidth(int width){
        // strokeWidth is kept separately so finishPath can record it and undo can restore it.
        strokeWidth = width;
        strokePaint.setStrokeWidth(width);
    }

    public int getColor()
    {
        return (strokePaint != null ? strokePaint.getColor() : Color.GREEN);
    }

    @Override
    public boolean performClick() {
        super.performClick();
        return true;
    }
}
