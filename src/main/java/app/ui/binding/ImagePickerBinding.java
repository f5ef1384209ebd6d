/*
 * Gives direct, typed access to an image picker screen's back button, folder spinner, image list,
 * empty message and toolbar. Callers inflate the picker layout through the static methods, which
 * cast the inflated binding to this type. All later view work goes through the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImagePickerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Spinner bucketSpinner;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView noImageMessage;

  @NonNull
  public final Toolbar toolbar;

  protected ImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, Spinner bucketSpinner, RecyclerView imageList, TextView noImageMessage,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bucketSpinner = bucketSpinner;
    this.imageList = imageList;
    this.noImageMessage = noImageMessage;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the picker layout is bound to this class. attachToRoot decides
    // whether the new view is added to root.
    return (ImagePickerBinding)ViewDataBinding.inflateInternal(inflater, com.dralatia.videoeditor.screenrecorder.R.layout.fragment_image_picker, root, attachToRoot, component);
  }
}
