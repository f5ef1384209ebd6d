/*
 * Declares the views of a native ad layout as public final fields: the NativeAdView container,
 * media view, icon, title, description, details layout and call-to-action button. A concrete
 * subclass supplies them through the protected constructor; this class itself binds nothing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdBaseBinding extends ViewDataBinding {

    public final Button callToActionButton;

    /**
     * In NativeAdBinding4 this is the layout's root view, not a child of it.
     */
    public final NativeAdView adView;

    public final TextView descriptionText;

    public final LinearLayout detailsLayout;

    public final ImageView iconImage;

    public final MediaView mediaView;

    public final TextView titleText;

    protected NativeAdBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button callToActionButton, NativeAdView adView, TextView descriptionText
        , LinearLayout detailsLayout, ImageView iconImage, MediaView mediaView, TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callToActionButton = callToActionButton;
        this.adView = adView;
        this.descriptionText = descriptionText;
        this.detailsLayout = detailsLayout;
        this.iconImage = iconImage;
        this.mediaView = mediaView;
        this.titleText = titleText;
    }
}
