/*
 * Declares thirteen typed handles for a main content layout: an app bar and toolbar, content and
 * overlay frames, three panels, a logo image, a progress bar, a divider, and title, subtitle and
 * date text views. The constructor stores each view it is given in the matching final field and
 * forwards the component, root and local field count to ViewDataBinding. Nothing else happens
 * here, so the caller must supply the views in exact parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class MainContentBinding2 extends ViewDataBinding {
    // views
    public final AppBarLayout appBar;
    public final FrameLayout contentFrame;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View divider;
    public final ImageView logoImage;
    public final LinearLayout leftPanel;
    public final LinearLayout centerPanel;
    public final LinearLayout rightPanel;
    public final ProgressBar loadingProgress;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final FrameLayout overlayFrame;

    /**
     * Three LinearLayout and three TextView parameters share a type. Swapping two of them still
     * compiles but binds the wrong views, so argument order is the only guard.
     */
    protected MainContentBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar, FrameLayout contentFrame, View divider
            , ImageView logoImage, LinearLayout leftPanel, LinearLayout centerPanel
            , LinearLayout rightPanel, ProgressBar loadingProgress, Toolbar toolbar
            , TextView titleText, TextView subtitleText, TextView dateText
            , FrameLayout overlayFrame) {
        // The local field count goes to the base class unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.divider = divider;
        this.logoImage = logoImage;
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.loadingProgress = loadingProgress;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.overlayFrame = overlayFrame;
    }

}
