/*
 * Holds the four views of a native ad layout: the container for the ad choices control, the
 * call-to-action button, the ad title, and an icon shown in a com.facebook.ads MediaView. The
 * fields are final and are set only by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.MediaView;

public abstract class NativeAdBinding2 extends ViewDataBinding {
    // views
    public final RelativeLayout adChoicesContainer;
    public final Button callToActionButton;
    public final TextView adTitleText;
    public final MediaView nativeIconView;

    /**
     * The views arrive already cast from the caller, and each one is stored once in its final
     * field.
     */
    protected NativeAdBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout adChoicesContainer, Button callToActionButton, TextView adTitleText
            , MediaView nativeIconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adChoicesContainer = adChoicesContainer;
        this.callToActionButton = callToActionButton;
        this.adTitleText = adTitleText;
        this.nativeIconView = nativeIconView;
    }

}
