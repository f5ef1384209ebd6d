/*
 * Declares handles for a video list item: the card, a thumbnail container and image, text views
 * for duration and expired date, and a selection checkbox with its own container. All seven fields
 * are final and are set only by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class VideoItemBinding3 extends ViewDataBinding {
    // views
    public final CheckBox selectCheckBox;
    public final RelativeLayout checkboxContainer;
    public final ImageView thumbImage;
    public final RelativeLayout thumbContainer;
    public final CardView cardView;
    public final TextView durationText;
    public final TextView expiredDateText;

    /**
     * Two RelativeLayout and two TextView parameters share a type, so swapping either pair still
     * compiles but binds the wrong view.
     */
    protected VideoItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox selectCheckBox, RelativeLayout checkboxContainer, ImageView thumbImage
            , RelativeLayout thumbContainer, CardView cardView, TextView durationText
            , TextView expiredDateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.checkboxContainer = checkboxContainer;
        this.thumbImage = thumbImage;
        this.thumbContainer = thumbContainer;
        this.cardView = cardView;
        this.durationText = durationText;
        this.expiredDateText = expiredDateText;
    }

}
