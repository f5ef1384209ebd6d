/*
 * Binds a layout whose root view is the ImageView held as frameImage, with no expressions or
 * observed fields. Mapping one slot gives the image at objs[0], which goes to ItemFrameBinding.
 * After the first scheduled pass, the dirty bit changes only through invalidateAll and
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageItemBinding extends ItemFrameBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = null;
  
  private long mDirtyFlags = -1L;
  
  public ImageItemBinding(DataBindingComponent component, View v) {
    // A single slot: the root, which is the image itself.
    this(component, v, mapBindings(component, v, 1, sIncludes, sViewsWithIds));
  }
  
  private ImageItemBinding(DataBindingComponent component, View v, Object[] objs) {
    super(component, v, 0, (ImageView)objs[0]);
    // Clears the tag on the image, which is also the root view, before setRootTag is applied to v.
    this.frameImage.setTag(null);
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
