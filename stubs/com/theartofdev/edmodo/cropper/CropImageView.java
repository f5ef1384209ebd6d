// Stand-in for com.theartofdev.edmodo:android-image-cropper (not served): the cropper's image
// view. Callers use only its nested option types (crop shape and guideline mode), so this is a
// plain FrameLayout that can be inflated, carrying those two enums.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CropImageView extends FrameLayout {

    /** Shape of the crop window. */
    public enum CropShape {
        RECTANGLE,
        OVAL
    }

    /** When the rule-of-thirds guidelines are drawn inside the crop window. */
    public enum Guidelines {
        /** Never. */
        OFF,
        /** Only while the crop window is being moved or resized. */
        ON_TOUCH,
        /** Always. */
        ON
    }

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
