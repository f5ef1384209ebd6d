/*
 * Concrete ListItemBinding for a ConstraintLayout-rooted bar with a title text, a close image and
 * a divider view. mapBindings finds them by ID and they are passed to the superclass. It binds no
 * expressions, so its single dirty bit only records a pending rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class TitleBarBinding extends ListItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.titleTv, 1);
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.closeBtn, 2);
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.divider, 3);
  }

  private long mDirtyFlags = -1L;

  private final ConstraintLayout mRoot;

  public TitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0, then titleTv, closeBtn and divider at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows ListItemBinding's parameters: the close image (slot 2), then the divider
    // as a plain View (slot 3), then the title (slot 1).
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (View) bindings[3]
        , (TextView) bindings[1]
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
    // Clearing the bit under the same lock that hasPendingBindings uses keeps the two consistent
    // across threads.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
