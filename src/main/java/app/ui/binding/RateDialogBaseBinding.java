/*
 * Declares the views of a rating dialog as final fields: a close image, later and positive text
 * actions, a message, five star images and a response text. RateDialogBinding fills them from its
 * ID map; this class only stores what its constructor receives.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RateDialogBaseBinding extends ViewDataBinding {

    public final ImageView closeButton;

    public final TextView laterButton;

    public final TextView positiveButton;

    public final TextView rateMessageText;

    public final ImageView starFive;

    public final ImageView starFour;

    public final ImageView starOne;

    public final ImageView starThree;

    public final ImageView starTwo;

    public final TextView responseText;

    /**
     * Stars are passed in the order five, four, one, three, two, so a subclass must match this
     * order rather than counting up by star number.
     */
    protected RateDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton, TextView laterButton, TextView positiveButton
        , TextView rateMessageText, ImageView starFive, ImageView starFour, ImageView starOne
        , ImageView starThree, ImageView starTwo, TextView responseText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.laterButton = laterButton;
        this.positiveButton = positiveButton;
        this.rateMessageText = rateMessageText;
        this.starFive = starFive;
        this.starFour = starFour;
        this.starOne = starOne;
        this.starThree = starThree;
        this.starTwo = starTwo;
        this.responseText = responseText;
    }
}
