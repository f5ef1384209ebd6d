/*
 * Holds the views of a video list item, meaning a row layout, an action button and a thumbnail,
 * plus three bindable variables: an item model and two click listeners. The variables are
 * protected and set through abstract setters, so a subclass decides how each value reaches the
 * views. Rows are created through inflate, which inflates R.layout.list_item_editing_video and
 * casts the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.audio.VideoItem;
import com.dralatia.videoeditor.screenrecorder.R;

public abstract class ListItemEditingVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView thumbIv;

  /**
   * Written only by subclasses, through setSecondaryClickListener.
   */
  protected View.OnClickListener secondaryClickListener;

  protected View.OnClickListener clickListener;

  protected VideoItem itemViewModel;

  /**
   * Takes the row layout before the action button, the reverse of the field declaration order.
   */
  protected ListItemEditingVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout, ImageButton actionButton, ImageView thumbIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.actionButton = actionButton;
    this.thumbIv = thumbIv;
  }

  /**
   * Each setter accepts null, and the abstract signature leaves the handling of null to the
   * subclass.
   */
  public abstract void setSecondaryClickListener(@Nullable View.OnClickListener secondaryClickListener);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setItemViewModel(@Nullable VideoItem itemViewModel);

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static ListItemEditingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEditingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemEditingVideoBinding) inflateInternal(inflater, R.layout.list_item_editing_video, root, attachToRoot, component);
  }
}
