/*
 * Holds a bar's views (a LinearLayout, two Buttons and an ImageView), which a subclass constructor
 * hands in once and which stay readable as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBarLayout;

  @NonNull
  public final Button btnAlert;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final ImageView imageView3;

  /**
   * The first three arguments go to the ViewDataBinding constructor, and each view is stored
   * unchanged in the field of the same name.
   */
  protected ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, Button btnAlert, Button btnDecline, LinearLayout actionBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.btnAlert = btnAlert;
    this.btnDecline = btnDecline;
    this.actionBarLayout = actionBarLayout;
  }
}
