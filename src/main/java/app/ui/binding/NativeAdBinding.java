/*
 * Abstract data-binding base for a native ad layout. It holds the outer frame, the ad library's
 * NativeAdLayout, a nested NativeAdBaseBinding and an icon view, all set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

public abstract class NativeAdBinding extends ViewDataBinding {
    public final FrameLayout adContainer;

    public final NativeAdLayout nativeAdLayout;

    /**
     * This is a binding object rather than a view, so the views inside it are reached through this
     * binding.
     */
    public final NativeAdBaseBinding adLayout;

    public final ImageView adIcon;

    protected NativeAdBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FrameLayout adContainer,
            NativeAdLayout nativeAdLayout,
            NativeAdBaseBinding adLayout,
            ImageView adIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.nativeAdLayout = nativeAdLayout;
        this.adLayout = adLayout;
        this.adIcon = adIcon;
    }
}
