/*
 * Declares typed fields for the views of fragment_add_element, each set once in the constructor,
 * plus static inflate methods that hand that layout to inflateInternal and narrow the result to
 * this type. A subclass implements setViewModel and, through ViewDataBinding, the binding pass;
 * only viewModel can change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.videoeditor.view.VideoElementSeekBar;
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel;
import com.google.android.exoplayer2.ui.PlayerControlView;

/**
 * Views of the add-element timeline screen (fragment_add_element) and the EditorViewModel slot
 * that a subclass binds.
 */
public abstract class AddElementBinding extends ViewDataBinding {
  /**
   * The view fields are final and declared non-null, so callers can use them without checks for
   * the binding's whole life.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout addOrEditLayout;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final VideoElementSeekBar elementSeekBar;

  @NonNull
  public final PlayerControlView playerControlView;

  @NonNull
  public final RecyclerView thumbByTime;

  @NonNull
  public final ConstraintLayout thumbInfoLayout;

  @NonNull
  public final HorizontalScrollView timeScrollView;

  @NonNull
  public final View verticalCenterLine;

  /**
   * Set through setViewModel, which a subclass implements.
   */
  protected EditorViewModel viewModel;

  /**
   * View arguments must follow the field order exactly; backButton and playButton are both
   * ImageButtons, so swapping them would still compile but wire each field to the other button.
   */
  protected AddElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, FrameLayout addOrEditLayout, ImageButton playButton,
      VideoElementSeekBar elementSeekBar, PlayerControlView playerControlView,
      RecyclerView thumbByTime, ConstraintLayout thumbInfoLayout,
      HorizontalScrollView timeScrollView, View verticalCenterLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.addOrEditLayout = addOrEditLayout;
    this.playButton = playButton;
    this.elementSeekBar = elementSeekBar;
    this.playerControlView = playerControlView;
    this.thumbByTime = thumbByTime;
    this.thumbInfoLayout = thumbInfoLayout;
    this.timeScrollView = timeScrollView;
    this.verticalCenterLine = verticalCenterLine;
  }

  /**
   * Null is an allowed argument; the subclass decides what the views show then.
   */
  public abstract void setViewModel(@Nullable EditorViewModel viewModel);

  /**
   * Delegates with DataBindingUtil's default component, which is null unless setDefaultComponent
   * was called.
   */
  @NonNull
  public static AddElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot works as in LayoutInflater: true adds the inflated tree to root, false uses root
   * only for layout parameters.
   */
  @NonNull
  @Deprecated
  public static AddElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws if fragment_add_element maps to a different binding class.
    return (AddElementBinding) inflateInternal(inflater, R.layout.fragment_add_element, root, attachToRoot, component);
  }
}
