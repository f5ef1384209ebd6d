/*
 * Holds the CheckBox, ImageView and RelativeLayout container of a selectable item for subclasses;
 * no values are bound here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SelectableItemBaseBinding extends ViewDataBinding {
  public final CheckBox checkBox;
  
  public final RelativeLayout container;
  
  public final ImageView imageView;
  
  protected SelectableItemBaseBinding(Object component, View v, int __localFieldCount, CheckBox checkBox, ImageView imageView, RelativeLayout container) {
    super(component, v, __localFieldCount);
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.container = container;
  }
}
