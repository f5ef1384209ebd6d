/*
 * Holds a LinearLayout container and one TextView label, both supplied through the constructor by
 * a concrete subclass and kept in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleLabelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label;

  protected SimpleLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
  }
}
