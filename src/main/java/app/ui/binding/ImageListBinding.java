/*
 * Concrete StickerPickerBinding for a ConstraintLayout-rooted layout with a toolbar, a back button
 * and an image RecyclerView, which mapBindings collects by ID. It binds no expressions:
 * invalidateAll raises one dirty bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether the bit is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ImageListBinding extends StickerPickerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.toolbar, 1);
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.back_btn, 2);
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.image_rv, 3);
  }

  private long mDirtyFlags = -1L;

  private final ConstraintLayout mRoot;

  public ImageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at index 0 and the three IDs from the static table at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ImageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass parameter order differs from slot order, so slot 2 goes first, then slot 3,
    // then slot 1.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[3]
        , (Toolbar) bindings[1]
        );
    this.mRoot = (ConstraintLayout) bindings[0];
    // Clears the root's tag so setRootTag can record this binding on root.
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
