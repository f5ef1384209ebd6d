/*
 * Concrete RateDialogBaseBinding for a FrameLayout-rooted dialog. The static table numbers ten
 * view IDs 1 to 10 for mapBindings, and the private constructor casts each slot and hands it to
 * the base constructor, whose parameter order differs from slot order. With no binding
 * expressions, the dirty flag only signals a pending rebind, which executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class RateDialogBinding extends RateDialogBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.close_btn, 1);
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.rate_msg_tv, 2);
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.rate_star_one, 3);
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.rate_star_two, 4);
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.rate_star_three, 5);
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.rate_star_four, 6);
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.rate_star_five, 7);
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.response_msg_tv, 8);
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.positive_action_btn, 9);
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.later_btn, 10);
  }

  private long mDirtyFlags = -1L;

  private final FrameLayout mRoot;

  public RateDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Eleven slots: the root at 0 and the ten IDs at 1 to 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private RateDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The reordering works like this: starFive receives slot 7 (rate_star_five) and starOne
    // receives slot 3 (rate_star_one), because the base constructor lists the stars as five, four,
    // one, three, two. laterButton takes slot 10 and positiveButton takes slot 9.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        , (ImageView) bindings[7]
        , (ImageView) bindings[6]
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (TextView) bindings[8]
        );
    this.mRoot = (FrameLayout) bindings[0];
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
    // Nothing to apply. Resetting the flag under the lock is what makes hasPendingBindings return
    // false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
