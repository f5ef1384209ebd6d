/*
 * Typed holder for the crop ratio item layout, exposing its root, item frame, icon and ratio label
 * as final fields set once by the constructor. A protected click listener slot is filled through
 * the abstract setClickListener that a subclass implements. The static inflate methods inflate the
 * item layout; the shorter form passes the default binding component to the longer one, which
 * casts the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;

public abstract class CropRatioItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final FrameLayout itemLayout;

  public final ImageView iconIv;

  public final TextView ratioLabel;

  /**
   * Null by default; only subclasses fill it, through setClickListener.
   */
  protected View.OnClickListener clickListener;

  protected CropRatioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout itemLayout, ImageView iconIv, TextView ratioLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.itemLayout = itemLayout;
    this.iconIv = iconIv;
    this.ratioLabel = ratioLabel;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static CropRatioItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CropRatioItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (CropRatioItemBinding) inflateInternal(inflater, R.layout.item_crop_ratio, root, attachToRoot, component);
  }
}
