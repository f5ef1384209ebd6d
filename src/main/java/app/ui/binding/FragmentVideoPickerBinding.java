/*
 * Holds the views of the video picker layout: a done button, an empty-state image, a sort spinner,
 * a toolbar and a recycler view. It provides inflate factories that call inflateInternal with
 * R.layout.fragment_video_picker and cast the result to this type, so callers reach every view as
 * a field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralatia.videoeditor.screenrecorder.R;

public abstract class FragmentVideoPickerBinding extends ViewDataBinding {
  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner sortSpinner;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The order is done button, empty image, spinner, toolbar, then recycler view, which differs
   * from the field declaration order, so subclasses must follow this list.
   */
  protected FragmentVideoPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button doneButton, ImageView emptyIv, Spinner sortSpinner, Toolbar toolbar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.emptyIv = emptyIv;
    this.sortSpinner = sortSpinner;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default component from DataBindingUtil and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentVideoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentVideoPickerBinding) inflateInternal(inflater, R.layout.fragment_video_picker, root, attachToRoot, component);
  }
}
