// Stand-in for com.xiaopo.flying:sticker (wuapnjie StickerView, not served): one item on a
// StickerView. It has its own size (getWidth/getHeight), draws itself in its own coordinates
// through its matrix, and carries an id (as the app's fork of the library does) that ties it to a
// timeline item.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.UUID;

public abstract class Sticker {

    private String id = UUID.randomUUID().toString();
    private final Matrix matrix = new Matrix();
    private boolean flippedHorizontally;

    /** Draws the sticker with its matrix applied. */
    public abstract void draw(Canvas canvas);

    /** Width in the sticker's own coordinates, before the matrix. */
    public abstract int getWidth();

    /** Height in the sticker's own coordinates, before the matrix. */
    public abstract int getHeight();

    public String getId() {
        return id;
    }

    public Sticker setId(String id) {
        this.id = id;
        return this;
    }

    /** The live transform from the sticker's coordinates to its view's. */
    public Matrix getMatrix() {
        return matrix;
    }

    /** Copies the given transform; null resets it to the identity. */
    public Sticker setMatrix(Matrix matrix) {
        if (matrix == null) {
            this.matrix.reset();
        } else {
            this.matrix.set(matrix);
        }
        return this;
    }

    public boolean isFlippedHorizontally() {
        return flippedHorizontally;
    }

    /** Mirrors the sticker left to right about its center. */
    public Sticker setFlippedHorizontally(boolean flipped) {
        if (flipped != flippedHorizontally) {
            flippedHorizontally = flipped;
            matrix.preScale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
        }
        return this;
    }

    /** Corners in the sticker's own coordinates: left-top, right-top, left-bottom, right-bottom. */
    public float[] getBoundPoints() {
        float w = getWidth();
        float h = getHeight();
        return new float[] {0f, 0f, w, 0f, 0f, h, w, h};
    }

    /** The same corners mapped into the view (after flipping they may swap sides). */
    public float[] getMappedBoundPoints() {
        float[] points = getBoundPoints();
        matrix.mapPoints(points);
        return points;
    }

    public RectF getMappedBound() {
        RectF rect = new RectF(0f, 0f, getWidth(), getHeight());
        matrix.mapRect(rect);
        return rect;
    }

    public PointF getMappedCenterPoint() {
        float[] p = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(p);
        return new PointF(p[0], p[1]);
    }

    /** Uniform scale in the matrix. */
    public float getCurrentScale() {
        float[] v = new float[9];
        matrix.getValues(v);
        return (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
    }

    /** Rotation of the matrix in degrees. */
    public float getCurrentAngle() {
        float[] v = new float[9];
        matrix.getValues(v);
        return (float) Math.toDegrees(Math.atan2(v[Matrix.MSKEW_X], v[Matrix.MSCALE_X])) * -1f;
    }

    /** Whether a point in view coordinates falls on the sticker. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0f && p[1] >= 0f && p[0] <= getWidth() && p[1] <= getHeight();
    }

    /** Frees what the sticker holds; it is not drawn afterwards. */
    public void release() {
    }
}
