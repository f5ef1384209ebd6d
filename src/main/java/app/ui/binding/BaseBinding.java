/*
 * Abstract base that passes the binding component, root view and observed-field count straight to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
  protected BaseBinding(Object component, View v, int __localFieldCount) {
    super(component, v, __localFieldCount);
  }
}
