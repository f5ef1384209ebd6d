/*
 * Holds final references to a list screen's views (app bar, toolbar, title, back button, avatar,
 * divider, native ad area, storage info panel, permission layout, empty-state layout and
 * recycler), so subclasses and screen code reach them without lookups. It binds no data: a
 * subclass maps the views and hands them to the constructor once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class BaseScreenBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final NativeAdLayout nativeAdLayout;
    @NonNull
    public final NativeAdBinding3 permissionLayout;
    @NonNull
    public final RelativeLayout storageInfoLayout;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments follow this parameter order, not the field order: backButton comes before
     * emptyLayout, and the list arrives as recycler. A subclass must line its casts up with this
     * list. _localFieldCount goes to the superclass as the number of observable fields it tracks.
     */
    protected BaseScreenBinding(Object _bindingComponent, View _root,
                               int _localFieldCount, RelativeLayout rootLayout,
                               View divider,
                               AppBarLayout appBarLayout,
                               NativeAdLayout nativeAdLayout,
                               NativeAdBinding3 permissionLayout,
                               RelativeLayout storageInfoLayout,
                               ImageView backButton,
                               LinearLayout emptyLayout, RecyclerView recycler,
                               TextView titleText,
                               ImageView avatarImage,
                               Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.appBarLayout = appBarLayout;
        this.nativeAdLayout = nativeAdLayout;
        this.permissionLayout = permissionLayout;
        this.storageInfoLayout = storageInfoLayout;
        this.backButton = backButton;

        this.emptyLayout = emptyLayout;
        this.recyclerView = recycler;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.toolbar = toolbar;
    }
}
