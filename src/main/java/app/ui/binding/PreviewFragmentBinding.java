/*
 * Abstract data-binding base for the fragment_preview layout. It holds six views, plus the
 * fragment and an editor view model as layout variables. Subclasses implement the two setters that
 * store the variables in the protected fields. The getters return those fields directly, so they
 * return null until a value has been stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.videoeditor.PreviewFragment;
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel;
import com.google.android.exoplayer2.ui.PlayerControlView;

public abstract class PreviewFragmentBinding extends ViewDataBinding {
  public final HorizontalScrollView filterScroll;
  public final Button playButton;
  public final ConstraintLayout contentLayout;
  public final Button saveButton;
  public final PlayerControlView playerControls;
  public final RecyclerView previewList;
  /**
   * These fields are written only by subclass setters and read back by the getters below.
   */
  protected PreviewFragment fragment;
  protected EditorViewModel viewModel;

  protected PreviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   HorizontalScrollView filterScroll, Button playButton,
                                   ConstraintLayout contentLayout, Button saveButton,
                                   PlayerControlView playerControls, RecyclerView previewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterScroll = filterScroll;
    this.playButton = playButton;
    this.contentLayout = contentLayout;
    this.saveButton = saveButton;
    this.playerControls = playerControls;
    this.previewList = previewList;
  }

  public abstract void setFragment(PreviewFragment fragment);

  public abstract void setViewModel(EditorViewModel viewModel);

  /**
   * There is no null check: this returns whatever a subclass stored, or null if nothing has been
   * stored.
   */
  public PreviewFragment getFragment() { return fragment; }

  public EditorViewModel getViewModel() { return viewModel; }

  /**
   * Delegates to the four-argument overload with the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
   */
  public static PreviewFragmentBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewFragmentBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot,
                                               Object bindingComponent) {
    // The cast throws ClassCastException if the binding class generated for fragment_preview is
    // not a PreviewFragmentBinding.
    return (PreviewFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_preview, root, attachToRoot, bindingComponent);
  }
}
