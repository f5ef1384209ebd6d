/*
 * Builds RadioModeBaseBinding from a layout with a LinearLayout root and three views found by id:
 * the mode group and its two buttons. No values are bound, so after the first scheduled pass the
 * single dirty bit is set by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RadioModeBinding extends RadioModeBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Starts with all bits set, so the binding reports pending work until the first pass.
   */
  private long mDirtyFlags = -1L;
  
  private final LinearLayout rootLayout;
  
  static {
    // Each id's number is its slot in objs, read back in the private constructor; slot 0 is the
    // root.
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.mode_rg, 1);
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.basic_mode_rb, 2);
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.advanced_mode_rb, 3);
  }
  
  public RadioModeBinding(DataBindingComponent component, View v) {
    // Four slots: the root plus the three views found by id.
    this(component, v, mapBindings(component, v, 4, sIncludes, sViewsWithIds));
  }
  
  private RadioModeBinding(DataBindingComponent component, View v, Object[] objs) {
    // Slot 3 (advanced_mode_rb) is passed first to match the parent's parameter order.
    super(component, v, 0, (RadioButton)objs[3], (RadioButton)objs[2], (RadioGroup)objs[1]);
    this.rootLayout = (LinearLayout)objs[0];
    this.rootLayout.setTag(null);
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
    return false;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }
}
