/*
 * Checks that SketchView paints each touch stroke in the colour that was set when the stroke was
 * drawn, that undo removes only the latest stroke, and that clearCanvas removes the rest. The
 * helpers send made-up touch events straight to the view. They then render the view into a fresh
 * off-screen bitmap and read single pixels from it.
 */
package com.dralatia.videoeditor.screenrecorder.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes Robolectric really rasterize Canvas drawing, so the pixels read back
 * show the strokes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SketchViewTest {
    /**
     * Down time and event time are both now, and the event goes straight to onTouchEvent without
     * any dispatch; it is recycled because obtain() takes it from a shared pool.
     */
    private static void touch(SketchView view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }

    /**
     * Draws a horizontal line at height y from x=10 to x=90, so the pixel at x=40 lies on the
     * first segment (10 to 50).
     */
    private static void stroke(SketchView view, float y) {
        touch(view, MotionEvent.ACTION_DOWN, 10, y);
        touch(view, MotionEvent.ACTION_MOVE, 50, y);
        touch(view, MotionEvent.ACTION_MOVE, 90, y);
        touch(view, MotionEvent.ACTION_UP, 90, y);
    }

    /**
     * Each call draws the whole view into a new 100x100 bitmap, which starts transparent, so a
     * spot with no stroke reads as Color.TRANSPARENT.
     */
    private static int pixel(SketchView view, int x, int y) {
        Bitmap shot = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot.getPixel(x, y);
    }

    @Test
    public void strokesAreDrawnAndUndoneOneByOne() {
        SketchView view = new SketchView(RuntimeEnvironment.getApplication(), Color.RED, 6);
        // Gives the view the same 100x100 bounds as the bitmap that pixel() draws into.
        view.layout(0, 0, 100, 100);

        stroke(view, 20);
        // The colour changes between the two strokes; the test expects the first stroke to stay
        // red.
        view.setPaintColor(Color.GREEN);
        stroke(view, 60);
        assertEquals(Color.RED, pixel(view, 40, 20));
        assertEquals(Color.GREEN, pixel(view, 40, 60));

        view.undo();
        assertEquals(Color.RED, pixel(view, 40, 20));
        assertEquals(Color.TRANSPARENT, pixel(view, 40, 60));

        view.clearCanvas();
        assertEquals(Color.TRANSPARENT, pixel(view, 40, 20));
    }
}
