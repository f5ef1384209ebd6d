/*
 * Binds a layout of ten ratio labels in a HorizontalScrollView to the fields of
 * ScrollableTextBinding. The public constructor has mapBindings walk the view tree into an 11-slot
 * array, with the root at slot 0 and each id at the slot sViewsWithIds gives it. The private
 * constructor passes the slots to the superclass in order. No variables are bound, so the
 * dirty-flag methods only track whether a pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dralatia.videoeditor.screenrecorder.R;

public class AspectRatioBinding extends ScrollableTextBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // textOne to textTen are the ratios 1:1, 16:9, 2:3, 3:2, 3:4, 4:3, 4:5, 5:4, 9:16 and free.
    sIncludes = null;
    // Each number is the array slot and so the position among the superclass's view arguments:
    // tv_ratio_1_1 is slot 1, passed right after the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_ratio_1_1, 1);
    sViewsWithIds.put(R.id.tv_ratio_16_9, 2);
    sViewsWithIds.put(R.id.tv_ratio_2_3, 3);
    sViewsWithIds.put(R.id.tv_ratio_3_2, 4);
    sViewsWithIds.put(R.id.tv_ratio_3_4, 5);
    sViewsWithIds.put(R.id.tv_ratio_4_3, 6);
    sViewsWithIds.put(R.id.tv_ratio_4_5, 7);
    sViewsWithIds.put(R.id.tv_ratio_5_4, 8);
    sViewsWithIds.put(R.id.tv_ratio_9_16, 9);
    sViewsWithIds.put(R.id.tv_ratio_free, 10);
  }

  /**
   * Starts at -1, all bits set, so hasPendingBindings reports true until the first executeBindings
   * resets it.
   */
  private long mDirtyFlags = -1L;

  public AspectRatioBinding(DataBindingComponent _bindingComponent, View _root) {
    // 11 slots: the root scroll view and the ten ratio labels.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 11, sIncludes, sViewsWithIds));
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
        // Any nonzero value reads as pending; requestRebind then schedules the pass that runs
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, as the superclass was given a count of 0, so no change ever
    // calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound here, so executing only clears the dirty flags.
        mDirtyFlags = 0;
    }
  }

  private AspectRatioBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    super(_bindingComponent, _root, 0
        , (HorizontalScrollView) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        );
    // The root HorizontalScrollView is the scrollView field.
    this.scrollView.setTag(null);

    // setRootTag stores this binding on the root view, where DataBindingUtil.getBinding finds it.
    setRootTag(_root);
    invalidateAll();
  }

}
