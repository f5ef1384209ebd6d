/*
 * Binds a layout whose only mapped view is its root LinearLayout, with no expressions and no
 * observed fields. The public constructor maps the views once, and the private one takes the root
 * from slot 0 and schedules a first pass. After that, one dirty bit is set by invalidateAll and
 * cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContainerBinding extends AbstractBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = null;
  
  private final LinearLayout container;
  
  /**
   * Starts with every bit set, so hasPendingBindings reports work until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;
  
  public ContainerBinding(DataBindingComponent component, View v) {
    // One slot is mapped, and with no includes or extra ids it holds only the root view.
    this(component, v, mapBindings(component, v, 1, sIncludes, sViewsWithIds));
  }
  
  private ContainerBinding(DataBindingComponent component, View v, Object[] objs) {
    super(component, v, 0);
    this.container = (LinearLayout)objs[0];
    this.container.setTag(null);
    setRootTag(v);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change calls for a rebind.
    return false;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }
}
