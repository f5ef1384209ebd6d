/*
 * Concrete CropRatioItemBinding for one ratio option. mapBindings finds four inner views by ID,
 * and the root ConstraintLayout is kept separately. The only bound value is the click listener:
 * setClickListener and invalidateAll each raise their own dirty bit, and executeBindings sets the
 * listener on the root whenever either bit was raised.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class RatioItemBinding extends CropRatioItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.ratio_cl, 1);
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.ratio_fl, 2);
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.ratio_iv, 3);
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.ratio_tv, 4);
  }

  // bit 0: click listener changed, bit 1: everything invalidated
  private long mDirtyFlags = -1L;

  private final ConstraintLayout mRoot;

  public RatioItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RatioItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (FrameLayout) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        );
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1 and replaces any pending bit 0. The 0x3 mask in executeBindings still
        // reapplies the current listener.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    // The field is inherited. It is stored before the dirty bit is raised so that the next rebind
    // reads the new value.
    this.clickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and reset inside the lock. A setter called during this pass then raises a
      // bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    // Example: after only setClickListener, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
    // root gets the listener. With flags at 0, the root is left as it is. A null listener is
    // passed through and clears the root's click handler.
    if ((dirtyFlags & 0x3L) != 0) {
        this.mRoot.setOnClickListener(clickListener);
    }
  }
}
