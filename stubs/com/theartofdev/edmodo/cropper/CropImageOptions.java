// Stand-in for com.theartofdev.edmodo:android-image-cropper (not served): the options that a
// CropOverlayView reads in setInitialAttributeValues (aspect ratio, colors, guideline mode and
// the sizes it draws and handles touches with) and the window's shape. Sizes are in pixels.
package com.theartofdev.edmodo.cropper;

import android.content.res.Resources;
import android.graphics.Color;

public class CropImageOptions {

    /** Whether the crop window keeps the aspectRatioX : aspectRatioY ratio. */
    public boolean fixAspectRatio;
    public CropImageView.CropShape cropShape;
    public int aspectRatioX;
    public int aspectRatioY;

    public CropImageView.Guidelines guidelines;
    public int guidelinesColor;
    public float guidelinesThickness;

    public int borderLineColor;
    public float borderLineThickness;

    public int borderCornerColor;
    public float borderCornerThickness;
    public float borderCornerOffset;
    public float borderCornerLength;

    /** Color laid over the area outside the crop window. */
    public int backgroundColor;

    /** Smallest crop window, in pixels. */
    public float minCropWindowWidth;
    public float minCropWindowHeight;

    /** How far from a corner or edge a touch still grabs it, in pixels. */
    public float touchRadius;

    public CropImageOptions() {
        float dp = Resources.getSystem().getDisplayMetrics().density;
        fixAspectRatio = false;
        cropShape = CropImageView.CropShape.RECTANGLE;
        aspectRatioX = 1;
        aspectRatioY = 1;
        guidelines = CropImageView.Guidelines.ON_TOUCH;
        guidelinesColor = 0xAAFFFFFF;
        guidelinesThickness = 1f * dp;
        borderLineColor = 0xAAFFFFFF;
        borderLineThickness = 3f * dp;
        borderCornerColor = Color.WHITE;
        borderCornerThickness = 2f * dp;
        borderCornerOffset = 5f * dp;
        borderCornerLength = 14f * dp;
        backgroundColor = 0x77000000;
        minCropWindowWidth = 42f * dp;
        minCropWindowHeight = 42f * dp;
        touchRadius = 24f * dp;
    }
}
