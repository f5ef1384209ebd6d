/*
 * Holds direct references to the seven views of one audio picker list item (badge, check frame and
 * icon, duration, name, select frame, thumbnail) and three click-listener slots, and inflates the
 * item_audio_picker layout into a concrete binding. A concrete subclass supplies the views through
 * the constructor and implements the three listener setters. Callers use the three-argument
 * inflate, which forwards to the four-argument one with the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;

public abstract class AudioPickerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final FrameLayout checkFrame;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final FrameLayout selectFrame;

  @NonNull
  public final ImageView thumbnailImage;

  protected View.OnClickListener firstClickListener;

  protected View.OnClickListener secondClickListener;

  protected View.OnClickListener thirdClickListener;

  /**
   * Arguments arrive in layout order (badge, duration, select frame, name, check frame, thumbnail,
   * check icon), not in field order. A subclass that swaps two views of the same type would bind
   * the wrong view without any cast error.
   */
  protected AudioPickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeImage, TextView durationText, FrameLayout selectFrame, TextView nameText,
      FrameLayout checkFrame, ImageView thumbnailImage, ImageView checkIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeImage = badgeImage;
    this.checkFrame = checkFrame;
    this.checkIcon = checkIcon;
    this.durationText = durationText;
    this.nameText = nameText;
    this.selectFrame = selectFrame;
    this.thumbnailImage = thumbnailImage;
  }

  public abstract void setFirstClickListener(@Nullable View.OnClickListener firstClickListener);

  public abstract void setSecondClickListener(@Nullable View.OnClickListener secondClickListener);

  public abstract void setThirdClickListener(@Nullable View.OnClickListener thirdClickListener);

  @NonNull
  public static AudioPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding for item_audio_picker; with
    // attachToRoot true and a non-null root, the inflated view is also added to root.
    return (AudioPickerItemBinding) inflateInternal(inflater, R.layout.item_audio_picker, root, attachToRoot, component);
  }
}
