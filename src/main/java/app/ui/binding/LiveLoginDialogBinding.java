/*
 * Typed holder for the live-login dialog layout, exposing its close button, logo, top layout,
 * title and icon as final fields. A protected action handler is filled through the abstract
 * setHandler that subclasses implement. The inflate methods take no parent: the layout is inflated
 * with a null root and attachToRoot false, so the caller must place the returned root view itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;

import rd.LoginActionHandler;

public abstract class LiveLoginDialogBinding extends ViewDataBinding {
  public final ImageButton closeBtn;

  public final ImageView logoIv;

  public final RelativeLayout layoutRoot;

  public final TextView titleTv;

  public final ImageView iconIv;

  /**
   * Null until a subclass's setHandler stores one.
   */
  protected LoginActionHandler handler;

  protected LiveLoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeBtn, ImageView logoIv, RelativeLayout layoutRoot, TextView titleTv,
      ImageView iconIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.logoIv = logoIv;
    this.layoutRoot = layoutRoot;
    this.titleTv = titleTv;
    this.iconIv = iconIv;
  }

  public abstract void setHandler(LoginActionHandler handler);

  public static LiveLoginDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveLoginDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    return (LiveLoginDialogBinding) inflateInternal(inflater, R.layout.dialog_float_live_login, null, false, component);
  }
}
