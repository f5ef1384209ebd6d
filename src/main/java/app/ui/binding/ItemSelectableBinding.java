/*
 * Holds the views of an item made of a CardView, a RelativeLayout, a CheckBox, three ImageViews
 * and three TextViews. A subclass passes them in once, and they stay exposed as final fields.
 * There are no variables, listeners or inflate helpers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView cardIcons;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RelativeLayout cl;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * The views arrive in the order the fields are declared and are stored unchanged. The binding
   * component, root and local field count go to ViewDataBinding.
   */
  protected ItemSelectableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardImage, ImageView cardIcons, CheckBox checkBox, RelativeLayout cl, CardView cv,
      ImageView iconImage, TextView textView4, TextView textView5, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.cardIcons = cardIcons;
    this.checkBox = checkBox;
    this.cl = cl;
    this.cv = cv;
    this.iconImage = iconImage;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }
}
