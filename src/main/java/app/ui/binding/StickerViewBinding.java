/*
 * Exposes the sticker view of the sticker_view_with_bound layout and inflates that layout into its
 * binding. Both inflate overloads end in ViewDataBinding.inflateInternal; the shorter one fills in
 * the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;
import com.xiaopo.flying.sticker.StickerView;

public abstract class StickerViewBinding extends ViewDataBinding {
  public final StickerView stickerView;

  protected StickerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StickerView stickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickerView = stickerView;
  }

  /**
   * attachToRoot follows LayoutInflater's rules: when it is true, the inflated view is added to
   * root.
   */
  public static StickerViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickerViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The result is cast to StickerViewBinding. If the binding created for this layout is some
    // other type, the cast throws ClassCastException.
    return (StickerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sticker_view_with_bound, root, attachToRoot, component);
  }
}
