/*
 * Holds final references to the views of one screen layout: a root RelativeLayout, a set of image
 * buttons, several linear and relative container layouts, a SwipeBackLayout, a title, a ViewPager
 * and a loading ProgressBar. A concrete subclass supplies the views through the protected
 * constructor. That constructor forwards the binding component, root and observable-field count to
 * ViewDataBinding, then stores each argument unchanged. Unlike the other abstract bindings here,
 * it declares no variables, setters or inflate methods, so an instance can only come from a
 * subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.liuguangqiang.swipeback.SwipeBackLayout;

public abstract class MainBinding extends ViewDataBinding {

    /**
     * Fields are public and final. Callers reach the views directly, and a field can't be
     * repointed after construction, although the view it refers to can still be changed.
     */
    public final RelativeLayout rootLayout;

    public final ImageView backButton;

    public final ImageView shareButton;

    public final ImageView settingsButton;

    public final ImageView homeButton;

    public final ImageView menuButton;

    public final ImageView closeButton;

    public final ImageView helpButton;

    public final ImageView trimButton;

    public final ImageView cutButton;

    public final ImageView rotateButton;

    public final ImageView muteButton;

    public final ImageView saveButton;

    public final LinearLayout bottomBar;

    public final LinearLayout topBar;

    public final LinearLayout toolsLayout;

    public final LinearLayout timelineLayout;

    public final LinearLayout previewLayout;

    public final LinearLayout controlsLayout;

    public final RelativeLayout overlayLayout;

    public final LinearLayout filterLayout;

    public final LinearLayout stickerLayout;

    public final RelativeLayout textLayout;

    public final SwipeBackLayout swipeBackLayout;

    public final LinearLayout contentLayout;

    public final TextView titleText;

    public final ViewPager pager;

    public final ProgressBar loadingProgress;

    /**
     * The twenty-eight view arguments are positional, and many share a type. A subclass that
     * passes two ImageViews or LinearLayouts in swapped order still compiles. Each argument lands
     * in the field with the same name.
     */
    protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, ImageView backButton, ImageView shareButton
        , ImageView settingsButton, ImageView homeButton, ImageView menuButton
        , ImageView closeButton, ImageView helpButton, ImageView trimButton, ImageView cutButton
        , ImageView rotateButton, ImageView muteButton, ImageView saveButton
        , LinearLayout bottomBar, LinearLayout topBar, LinearLayout toolsLayout
        , LinearLayout timelineLayout, LinearLayout previewLayout, LinearLayout controlsLayout
        , RelativeLayout overlayLayout, LinearLayout filterLayout, LinearLayout stickerLayout
        , RelativeLayout textLayout, SwipeBackLayout swipeBackLayout, LinearLayout contentLayout
        , TextView titleText, ViewPager pager, ProgressBar loadingProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.settingsButton = settingsButton;
        this.homeButton = homeButton;
        this.menuButton = menuButton;
        this.closeButton = closeButton;
        this.helpButton = helpButton;
        this.trimButton = trimButton;
        this.cutButton = cutButton;
        this.rotateButton = rotateButton;
        this.muteButton = muteButton;
        this.saveButton = saveButton;
        this.bottomBar = bottomBar;
        this.topBar = topBar;
        this.toolsLayout = toolsLayout;
        this.timelineLayout = timelineLayout;
        this.previewLayout = previewLayout;
        this.controlsLayout = controlsLayout;
        this.overlayLayout = overlayLayout;
        this.filterLayout = filterLayout;
        this.stickerLayout = stickerLayout;
        this.textLayout = textLayout;
        this.swipeBackLayout = swipeBackLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.pager = pager;
        this.loadingProgress = loadingProgress;
    }
}
