/*
 * Exposes the single ImageView of the item_image_picker layout and a click listener that
 * subclasses bind through setClickListener. Inflate creates an instance through the data binding
 * library, using the default component unless the caller passes one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;

public abstract class ItemImagePickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pickedImage;

  /**
   * Kept protected so that a subclass's setClickListener can store the listener here and read it
   * when binding.
   */
  protected View.OnClickListener mClickListener;

  protected ItemImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pickedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickedImage = pickedImage;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ItemImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for item_image_picker is not this
    // type or a subclass.
    return (ItemImagePickerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_image_picker, parent, attachToParent, component);
  }
}
