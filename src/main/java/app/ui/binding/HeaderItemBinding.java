/*
 * Base data-binding class for the header item layout header_item_editing_video. It holds a click
 * handler that concrete subclasses store through the abstract setter, and it offers static inflate
 * methods.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;

public abstract class HeaderItemBinding extends ViewDataBinding {
  protected View.OnClickListener clickHandler;

  protected HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  public static HeaderItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component currently set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast throws ClassCastException if the binding class generated for this layout is not a
    // HeaderItemBinding.
    return (HeaderItemBinding) inflateInternal(inflater, R.layout.header_item_editing_video, root, attachToRoot, bindingComponent);
  }
}
