/*
 * Binds a layout whose root ConstraintLayout holds a RecyclerView found by the font_rv id; it
 * observes nothing and evaluates no expressions. Construction maps two view slots, hands the
 * RecyclerView to FragmentTextFontBinding and schedules a first pass. After that, the dirty flag
 * is set only by invalidateAll and cleared only by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FontListBinding extends FragmentTextFontBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private long mDirtyFlags = -1L;
  
  private final ConstraintLayout rootLayout;
  
  static {
    // font_rv is placed in slot 1, so the private constructor reads it at objs[1]; slot 0 is the
    // root.
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.font_rv, 1);
  }
  
  public FontListBinding(DataBindingComponent component, View v) {
    // Two slots: the root layout and the RecyclerView.
    this(component, v, mapBindings(component, v, 2, sIncludes, sViewsWithIds));
  }
  
  private FontListBinding(DataBindingComponent component, View v, Object[] objs) {
    super(component, v, 0, (RecyclerView)objs[1]);
    this.rootLayout = (ConstraintLayout)objs[0];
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
      // No expressions exist, so a pass only clears the pending state.
      this.mDirtyFlags = 0L;
    } 
  }
}
