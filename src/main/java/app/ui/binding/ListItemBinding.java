/*
 * Holds the three views of a list item, its icon, divider and title, as final fields assigned once
 * by the constructor; no variables or inflate helpers are declared here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
  public final ImageView iconIv;

  public final View divider;

  public final TextView titleTv;

  protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconIv, View divider, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.divider = divider;
    this.titleTv = titleTv;
  }
}
