/*
 * Declares the typed view holder for the change-ratio screen. It keeps final references to the
 * close and apply buttons, the title, the player control, the ratio list and the root layout, plus
 * an EditorViewModel slot that a concrete subclass fills through setViewModel. Callers get an
 * instance through inflate, which inflates fragment_change_ratio with the data binding runtime and
 * casts the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel;
import com.google.android.exoplayer2.ui.PlayerControlView;

public abstract class ChangeRatioBinding extends ViewDataBinding {

    public final ImageButton closeButton;

    public final ImageButton applyButton;

    /**
     * Protected so that a subclass's setViewModel can store it; this class itself never reads the
     * field.
     */
    protected EditorViewModel viewModel;

    public final TextView titleText;

    public final PlayerControlView playerControl;

    public final RecyclerView ratioList;

    public final ConstraintLayout rootLayout;

    protected ChangeRatioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton closeButton, ImageButton applyButton, TextView titleText
        , PlayerControlView playerControl, RecyclerView ratioList, ConstraintLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.applyButton = applyButton;
        this.titleText = titleText;
        this.playerControl = playerControl;
        this.ratioList = ratioList;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(EditorViewModel viewModel);

    public static ChangeRatioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil. When attachToRoot is false,
        // root only supplies layout parameters and the inflated view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChangeRatioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ChangeRatioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_ratio, root, attachToRoot, component);
    }
}
