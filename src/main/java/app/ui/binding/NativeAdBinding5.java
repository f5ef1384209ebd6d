/*
 * Holds the views of a native ad layout in final fields that subclasses fill through the
 * constructor: an outer ad container, a native ad view inside it, and the title, body, icon and
 * call-to-action views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdBinding5 extends ViewDataBinding {

    @NonNull
    public final NativeAdLayout adContainer;
    @NonNull
    public final Button ctaButton;
    @NonNull
    public final NativeAdView nativeAdView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView bodyView;

    /**
     * The fields are final, so each view reference is fixed once the subclass passes it in.
     */
    protected NativeAdBinding5(Object _bindingComponent, View _root, int localFieldCount, NativeAdLayout adContainer, Button ctaButton, NativeAdView nativeAdView, TextView titleView, ImageView iconView, TextView bodyView) {
        super(_bindingComponent, _root, localFieldCount);
        this.adContainer = adContainer;
        this.ctaButton = ctaButton;
        this.nativeAdView = nativeAdView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.bodyView = bodyView;
    }
}
