/*
 * Exposes the views of the fragment_crop layout, which are two ImageButtons, a duration TextView,
 * a PlayerControlView, a RecyclerView and the root ConstraintLayout, together with an
 * EditorViewModel that subclasses bind through setViewModel. Callers get an instance from inflate.
 * It inflates the layout through the data binding library and casts the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel;
import com.google.android.exoplayer2.ui.PlayerControlView;

public abstract class FragmentCropBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnForward;

  @NonNull
  public final ImageButton btnPrev;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final PlayerControlView playerControlView;

  @NonNull
  public final RecyclerView rvThumb;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected EditorViewModel mViewModel;

  protected FragmentCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnForward, ImageButton btnPrev, TextView durationTv,
      PlayerControlView playerControlView, RecyclerView rvThumb, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForward = btnForward;
    this.btnPrev = btnPrev;
    this.durationTv = durationTv;
    this.playerControlView = playerControlView;
    this.rvThumb = rvThumb;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable EditorViewModel viewModel);

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload and supplies DataBindingUtil's default binding
    // component, so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast throws ClassCastException unless the binding created for this layout is this type
    // or a subclass. Parent may be null here, and attachToParent decides whether the inflated root
    // is added to it.
    return (FragmentCropBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_crop,
        parent, attachToParent, component);
  }
}
