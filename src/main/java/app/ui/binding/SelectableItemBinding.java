/*
 * Builds SelectableItemBaseBinding from a layout whose RelativeLayout root is the container, with
 * the background image and the selection checkbox found by id. It observes nothing, so its dirty
 * bit moves only between invalidateAll and executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SelectableItemBinding extends SelectableItemBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private long mDirtyFlags = -1L;
  
  static {
    // iv_background goes to slot 1 and cb_selected to slot 2, read back as objs[1] and objs[2].
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.iv_background, 1);
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.cb_selected, 2);
  }
  
  public SelectableItemBinding(DataBindingComponent component, View v) {
    this(component, v, mapBindings(component, v, 3, sIncludes, sViewsWithIds));
  }
  
  private SelectableItemBinding(DataBindingComponent component, View v, Object[] objs) {
    // The checkbox comes first, then the image, then the root container, to match the parent's
    // parameters.
    super(component, v, 0, (CheckBox)objs[2], (ImageView)objs[1], (RelativeLayout)objs[0]);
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
