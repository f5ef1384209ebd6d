/*
 * Holds the views of fragment_rotate_video as final fields for a generated subclass to fill.
 * Unlike the export and dialog bindings, it has no view model slot and no setter. The inflate
 * overloads inflate the layout and cast the result to this type, the short one passing
 * DataBindingUtil's default component to the deprecated one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;

/**
 * Views of the rotate screen (fragment_rotate_video): the video preview, the included playback
 * bar, the status text and the action button.
 */
public abstract class PreviewBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  /**
   * A nested binding for the included playback bar, not a view; reach its controls through its own
   * fields.
   */
  @NonNull
  public final PlaybackBarBinding panelBinding;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RelativeLayout videoContainer;

  /**
   * A TextureView draws its content as part of the view hierarchy, so it can be rotated and scaled
   * like any other view.
   */
  @NonNull
  public final TextureView videoViewer;

  /**
   * Each view is stored once here and never reassigned; the subclass decides which inflated view
   * goes in each slot.
   */
  protected PreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, PlaybackBarBinding panelBinding, LinearLayout actionLayout,
      LinearLayout infoLayout, TextView statusText, RelativeLayout videoContainer,
      TextureView videoViewer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.panelBinding = panelBinding;
    this.actionLayout = actionLayout;
    this.infoLayout = infoLayout;
    this.statusText = statusText;
    this.videoContainer = videoContainer;
    this.videoViewer = videoViewer;
  }

  @NonNull
  public static PreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws if fragment_rotate_video maps to a different binding class.
    return (PreviewBinding) inflateInternal(inflater, R.layout.fragment_rotate_video, root, attachToRoot, component);
  }
}
