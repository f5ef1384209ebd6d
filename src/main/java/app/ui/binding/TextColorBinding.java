/*
 * Holds a text color panel's color list, opacity slider and opacity label. The inflate methods
 * build the color layout without a parent, so the caller adds the returned root view wherever it
 * is needed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;

public abstract class TextColorBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final Slider opacitySlider;

  @NonNull
  public final TextView opacityText;

  protected TextColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView colorList, Slider opacitySlider, TextView opacityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorList = colorList;
    this.opacitySlider = opacitySlider;
    this.opacityText = opacityText;
  }

  @NonNull
  public static TextColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false means no parent layout parameters are applied and the view
    // is attached nowhere.
    return (TextColorBinding)ViewDataBinding.inflateInternal(inflater, com.dralatia.videoeditor.screenrecorder.R.layout.fragment_text_color, null, false, component);
  }
}
