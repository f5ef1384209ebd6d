/*
 * Holds the views of the output settings dialog, including its tabs and ViewPager2, plus an editor
 * view model reference, and inflates that layout. inflate(inflater) passes the default binding
 * component to the two-argument form. That form builds the layout through
 * ViewDataBinding.inflateInternal and casts the result to this type. getViewModel returns
 * mViewModel, which stays null until something assigns it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class OutputSettingsDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ViewPager2 viewPager;
    protected EditorViewModel mViewModel;
    protected OutputSettingsDialogBinding(Object _bindingComponent, View _root, int localFieldCount, ImageView iconView, ImageButton closeButton, TabLayout tabLayout, ConstraintLayout rootLayout, TextView titleView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, localFieldCount);
        this.iconView = iconView;
        this.closeButton = closeButton;
        this.tabLayout = tabLayout;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable EditorViewModel viewModel);

    public EditorViewModel getViewModel() { return mViewModel; }
    @NonNull
    public static OutputSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OutputSettingsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller receives a detached root
        // view and must add it somewhere itself; with no parent, the root's layout parameters from
        // the layout file are not applied at this point.
        return (OutputSettingsDialogBinding) ViewDataBinding.inflateInternal(inflater, com.dralatia.videoeditor.screenrecorder.R.layout.dialog_output_settings, null, false, component);
    }
}
