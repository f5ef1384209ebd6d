/*
 * Declares the view fields and the EditorViewModel variable of the edit-video screen's binding,
 * and inflates the activity_edit_video layout into it. A subclass supplies the views through the
 * constructor and implements setViewModel. setViewModel stores into the protected viewModel field,
 * which getViewModel reads back.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel;

public abstract class EditVideoActivityBinding extends ViewDataBinding {
    public final ImageView menuStateIcon;

    public final FragmentContainerView navHostFragment;

    public final FragmentContainerView playerContainer;

    public final ImageButton saveButton;

    public final Toolbar toolbar2;

    public final ConstraintLayout typeSettingLayout;

    public final TextView titleText;

    protected EditorViewModel viewModel;

    /**
     * Parameters are positional, so each view must arrive in the slot of its field. The two
     * FragmentContainerView parameters share a type, so swapping them still compiles but wires
     * navHostFragment and playerContainer the other way round.
     */
    protected EditVideoActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount,  ImageView menuStateIcon,
            FragmentContainerView fragmentContainerView,FragmentContainerView frameLayout,
            ImageButton saveButton, Toolbar toolbar, ConstraintLayout constraintLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuStateIcon = menuStateIcon;
        this.navHostFragment = fragmentContainerView;
        this.playerContainer = frameLayout;
        this.saveButton = saveButton;
        this.toolbar2 = toolbar;
        typeSettingLayout = constraintLayout;
        this.titleText = textView;
    }

    public static EditVideoActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * hierarchy. The cast holds only if the binding the library creates for this layout is an
     * EditVideoActivityBinding subclass.
     */
    @Deprecated
    public static EditVideoActivityBinding inflate(LayoutInflater inflater,
            Object component) {
        return (EditVideoActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_video, null,
                false, component);
    }

    public abstract void setViewModel(EditorViewModel viewModel);

    /**
     * Returns null until setViewModel has been called.
     */
    public EditorViewModel getViewModel() { return viewModel; }

}
