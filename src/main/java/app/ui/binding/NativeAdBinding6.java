/*
 * Holds the views of a native-ad layout as public final fields. The layout contains both a
 * Facebook NativeAdLayout and a Google NativeAdView with text, image and button children, plus a
 * loading ProgressBar. The class declares no bindable variable and no inflate helper, and
 * NativeAdBindingImpl4 supplies the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NativeAdBinding6 extends ViewDataBinding {
    @NonNull
    public final com.facebook.ads.NativeAdLayout fbAdLayout;
    @NonNull
    public final android.widget.Button ggAdCallToActionBtn;
    @NonNull
    public final com.google.android.gms.ads.nativead.NativeAdView ggAdContainer;
    @NonNull
    public final TextView ggAdDescription;
    @NonNull
    public final android.widget.ImageView ggAdIcon;
    @NonNull
    public final TextView ggAdTitle;
    @NonNull
    public final android.widget.ProgressBar loadingProgress;
    /**
     * Stores the views in the order given; the subclass passes them from its array of located
     * views.
     */
    protected NativeAdBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.ads.NativeAdLayout fbAdLayout
        , android.widget.Button ggAdCallToActionBtn
        , com.google.android.gms.ads.nativead.NativeAdView ggAdContainer
        , TextView ggAdDescription
        , android.widget.ImageView ggAdIcon
        , TextView ggAdTitle
        , android.widget.ProgressBar loadingProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fbAdLayout = fbAdLayout;
        this.ggAdCallToActionBtn = ggAdCallToActionBtn;
        this.ggAdContainer = ggAdContainer;
        this.ggAdDescription = ggAdDescription;
        this.ggAdIcon = ggAdIcon;
        this.ggAdTitle = ggAdTitle;
        this.loadingProgress = loadingProgress;
    }

}
