/*
 * Holds the views of the speed-change screen and a speed view model reference, and inflates that
 * layout into a concrete binding. Callers use the three-argument inflate, which passes the default
 * binding component on to the four-argument form. That form asks ViewDataBinding.inflateInternal
 * to build the layout and casts the result to this type. getViewModel returns mViewModel, which
 * stays null until something assigns it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SpeedViewModel;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.slider.Slider;

public abstract class ChangeSpeedFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton decreaseButton;
    @NonNull
    public final ImageButton increaseButton;
    @NonNull
    public final TextView speedText;
    @NonNull
    public final PlayerControlView playerControlView;
    @NonNull
    public final Slider speedSlider;
    @NonNull
    public final ConstraintLayout rootLayout;
    protected SpeedViewModel mViewModel;
    /**
     * Only stores the six view references after the base class records the binding component, the
     * root view and the number of observed local fields; each field is final, so the references
     * are fixed for the binding's lifetime.
     */
    protected ChangeSpeedFragmentBinding(Object _bindingComponent, View _root, int localFieldCount, ImageButton decreaseButton, ImageButton increaseButton, TextView speedText, PlayerControlView playerControlView, Slider speedSlider, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, localFieldCount);
        this.decreaseButton = decreaseButton;
        this.increaseButton = increaseButton;
        this.speedText = speedText;
        this.playerControlView = playerControlView;
        this.speedSlider = speedSlider;
        this.rootLayout = rootLayout;
    }
    public abstract void setViewModel(@Nullable SpeedViewModel viewModel);

    public SpeedViewModel getViewModel() { return mViewModel; }
    /**
     * Passing a parent lets the inflated root take its layout parameters from that parent, and
     * with attachToRoot true the view is also added to it.
     */
    @NonNull
    public static ChangeSpeedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChangeSpeedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while this layout resource produces a binding of this class;
        // otherwise it throws ClassCastException.
        return (ChangeSpeedFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.dralatia.videoeditor.screenrecorder.R.layout.fragment_change_speed, root, attachToRoot, component);
    }
}
