/*
 * Typed view holder for the background fragment layout: it exposes six views as final fields and a
 * protected view model slot, and leaves setViewModel to subclasses. The static inflate methods
 * build an instance from the layout resource. The three-argument form fills in the default binding
 * component and delegates to the four-argument form, which casts the result of inflateInternal.
 * Each view field is assigned once in the constructor, so the references stay fixed for the life
 * of the binding.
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

public abstract class BackgroundFragmentBinding extends ViewDataBinding {
  public final RecyclerView backgroundList;

  public final ImageButton closeButton;

  public final ImageButton confirmButton;

  public final TextView inputEt;

  public final PlayerControlView playerControl;

  public final ConstraintLayout textEditLayout;

  /**
   * Held for subclasses; in the shown code only setViewModel writes it.
   */
  protected EditorViewModel viewModel;

  protected BackgroundFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView backgroundList, ImageButton closeButton, ImageButton confirmButton,
      TextView inputEt, PlayerControlView playerControl, ConstraintLayout textEditLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundList = backgroundList;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.inputEt = inputEt;
    this.playerControl = playerControl;
    this.textEditLayout = textEditLayout;
  }

  public abstract void setViewModel(EditorViewModel viewModel);

  public static BackgroundFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set, and it is passed on as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackgroundFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on the inflated layout producing a binding of this type.
    return (BackgroundFragmentBinding) inflateInternal(inflater, R.layout.fragment_background, root, attachToRoot, component);
  }
}
