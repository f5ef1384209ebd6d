/*
 * Declares handles for four shape choices, each made of an option row and its icon: rectangle,
 * square, oval and circle. The constructor takes the four icons first and the four rows after,
 * each group in circle, oval, rectangle, square order, and stores each one in its final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ShapePickerBinding extends ViewDataBinding {
    // views
    public final ImageView circleIcon;
    public final ImageView ovalIcon;
    public final ImageView rectangleIcon;
    public final ImageView squareIcon;
    public final LinearLayout circleOption;
    public final LinearLayout ovalOption;
    public final LinearLayout rectangleOption;
    public final LinearLayout squareOption;

    /**
     * All four icons share the ImageView type and all four rows share LinearLayout. Passing them
     * out of order compiles silently but attaches the wrong shape.
     */
    protected ShapePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView circleIcon, ImageView ovalIcon, ImageView rectangleIcon
            , ImageView squareIcon, LinearLayout circleOption, LinearLayout ovalOption
            , LinearLayout rectangleOption, LinearLayout squareOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleIcon = circleIcon;
        this.ovalIcon = ovalIcon;
        this.rectangleIcon = rectangleIcon;
        this.squareIcon = squareIcon;
        this.circleOption = circleOption;
        this.ovalOption = ovalOption;
        this.rectangleOption = rectangleOption;
        this.squareOption = squareOption;
    }

}
