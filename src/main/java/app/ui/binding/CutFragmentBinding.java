/*
 * Declares the binding for the cut screen: final references to its player, control, range, speed
 * and toggle views, plus three bindable variables (an editor view model, the fragment and a
 * presenter). Concrete subclasses supply the setters that store these variables and trigger
 * rebinding. Callers obtain an instance through the static inflate methods, which inflate the cut
 * layout and cast the resulting binding to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.CutViewModel;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.videoeditor.CutFragment;
import com.dralatia.videoeditor.screenrecorder.videoeditor.view.VideoRangeSeekBar;
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel;

public abstract class CutFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutPlayer;

    @NonNull
    public final ImageButton btnPlay;

    @NonNull
    public final ImageButton btnCut;

    @NonNull
    public final ConstraintLayout layoutControls;

    @NonNull
    public final ImageButton btnUndo;

    @NonNull
    public final ImageButton btnRedo;

    @NonNull
    public final ConstraintLayout layoutRange;

    @NonNull
    public final VideoRangeSeekBar rangeSeekBar;

    @NonNull
    public final ToggleButton toggleMute;

    @NonNull
    public final FrameLayout flPreview;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final RadioGroup radioGroupSpeed;

    @NonNull
    public final ToggleButton toggleLoop;

    /**
     * The three protected variables are written only through the abstract setters, so subclasses
     * can mark the matching dirty flags when they change.
     */
    @Bindable
    protected EditorViewModel mViewModel;

    @Bindable
    protected CutFragment mFragment;

    @Bindable
    protected CutViewModel mPresenter;

    protected CutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout layoutPlayer, ImageButton btnPlay, ImageButton btnCut,
        ConstraintLayout layoutControls, ImageButton btnUndo, ImageButton btnRedo,
        ConstraintLayout layoutRange, VideoRangeSeekBar rangeSeekBar, ToggleButton toggleMute,
        FrameLayout flPreview, ConstraintLayout layoutBottom, RadioGroup radioGroupSpeed,
        ToggleButton toggleLoop) {
        // The base binding receives the root and the count of observed local fields before any
        // view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPlayer = layoutPlayer;
        this.btnPlay = btnPlay;
        this.btnCut = btnCut;
        this.layoutControls = layoutControls;
        this.btnUndo = btnUndo;
        this.btnRedo = btnRedo;
        this.layoutRange = layoutRange;
        this.rangeSeekBar = rangeSeekBar;
        this.toggleMute = toggleMute;
        this.flPreview = flPreview;
        this.layoutBottom = layoutBottom;
        this.radioGroupSpeed = radioGroupSpeed;
        this.toggleLoop = toggleLoop;
    }

    /**
     * Each setter accepts null; what null does to the views is left to the implementing subclass.
     */
    public abstract void setViewModel(@Nullable EditorViewModel viewModel);

    public abstract void setFragment(@Nullable CutFragment fragment);

    public abstract void setPresenter(@Nullable CutViewModel presenter);

    @NonNull
    public static CutFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so any custom component set globally through
        // DataBindingUtil is applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CutFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the cut layout and casts the result. The cast succeeds only if that layout is
        // wired to a subclass of this type. When attachToRoot is true, root must be non-null for
        // the view to be attached.
        return (CutFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cut, root, attachToRoot, component);
    }
}
