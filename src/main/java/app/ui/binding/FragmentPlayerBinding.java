/*
 * Holds the views of the player layout: a background container and image, a player wrapper and
 * player view, and an overlay fragment container. It also offers inflate factories. Both factories
 * end in inflateInternal with R.layout.fragment_player and cast the result, so callers get this
 * type with all five fields set by whichever subclass the binding component produces.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dralatia.videoeditor.screenrecorder.R;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class FragmentPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundIv;

  @NonNull
  public final FrameLayout bgContainer;

  @NonNull
  public final FragmentContainerView overlayContainer;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ConstraintLayout playerWrapper;

  /**
   * Parameter order is not field order: bgContainer comes second and playerWrapper last, so a
   * subclass must follow this list.
   */
  protected FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundIv, FrameLayout bgContainer, FragmentContainerView overlayContainer,
      PlayerView playerView, ConstraintLayout playerWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundIv = backgroundIv;
    this.bgContainer = bgContainer;
    this.overlayContainer = overlayContainer;
    this.playerView = playerView;
    this.playerWrapper = playerWrapper;
  }

  /**
   * Uses DataBindingUtil's default component, so callers who have no custom component can inflate
   * without naming one.
   */
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_player into root when attachToRoot is true and casts the result.
   * The cast relies on that layout producing a FragmentPlayerBinding.
   */
  @NonNull
  @Deprecated
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPlayerBinding) inflateInternal(inflater, R.layout.fragment_player, root, attachToRoot, component);
  }
}
