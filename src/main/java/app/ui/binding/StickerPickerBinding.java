/*
 * Typed holder for the sticker picker fragment layout, exposing a back image, the sticker list and
 * a toolbar as final fields set once in the constructor. The static inflate methods build the
 * binding from the layout resource. The three-argument form passes the default binding component
 * to the four-argument form, which casts the result of inflateInternal to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralatia.videoeditor.screenrecorder.R;

public abstract class StickerPickerBinding extends ViewDataBinding {
  public final ImageView backIv;

  public final RecyclerView stickerList;

  public final Toolbar toolbar;

  protected StickerPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, RecyclerView stickerList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.stickerList = stickerList;
    this.toolbar = toolbar;
  }

  public static StickerPickerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickerPickerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (StickerPickerBinding) inflateInternal(inflater, R.layout.fragment_sticker_picker, root, attachToRoot, component);
  }
}
