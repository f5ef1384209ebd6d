/*
 * Binds a menu of thirteen rows in a HorizontalScrollView to the fields of OptionsMenuBinding. The
 * public constructor has mapBindings fill a 40-slot array from the ids in sViewsWithIds. The
 * private constructor then hands the icons, rows and labels to the superclass and keeps the root,
 * slot 0, in rootLayout. No variables are bound, so the dirty-flag methods only record whether a
 * pass is pending, guarded by this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dralatia.videoeditor.screenrecorder.R;

public class EditMenuBinding extends OptionsMenuBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Row N is ll_menu_N, with the icon iv_menu_N and the label tv_menu_N.
    sIncludes = null;
    // Slots are grouped by kind, not by row: row N takes slot N, its icon N + 13 and its label N +
    // 26, so row 5 uses 5, 18 and 31.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_menu_1, 1);
    sViewsWithIds.put(R.id.ll_menu_2, 2);
    sViewsWithIds.put(R.id.ll_menu_3, 3);
    sViewsWithIds.put(R.id.ll_menu_4, 4);
    sViewsWithIds.put(R.id.ll_menu_5, 5);
    sViewsWithIds.put(R.id.ll_menu_6, 6);
    sViewsWithIds.put(R.id.ll_menu_7, 7);
    sViewsWithIds.put(R.id.ll_menu_8, 8);
    sViewsWithIds.put(R.id.ll_menu_9, 9);
    sViewsWithIds.put(R.id.ll_menu_10, 10);
    sViewsWithIds.put(R.id.ll_menu_11, 11);
    sViewsWithIds.put(R.id.ll_menu_12, 12);
    sViewsWithIds.put(R.id.ll_menu_13, 13);
    sViewsWithIds.put(R.id.iv_menu_1, 14);
    sViewsWithIds.put(R.id.iv_menu_2, 15);
    sViewsWithIds.put(R.id.iv_menu_3, 16);
    sViewsWithIds.put(R.id.iv_menu_4, 17);
    sViewsWithIds.put(R.id.iv_menu_5, 18);
    sViewsWithIds.put(R.id.iv_menu_6, 19);
    sViewsWithIds.put(R.id.iv_menu_7, 20);
    sViewsWithIds.put(R.id.iv_menu_8, 21);
    sViewsWithIds.put(R.id.iv_menu_9, 22);
    sViewsWithIds.put(R.id.iv_menu_10, 23);
    sViewsWithIds.put(R.id.iv_menu_11, 24);
    sViewsWithIds.put(R.id.iv_menu_12, 25);
    sViewsWithIds.put(R.id.iv_menu_13, 26);
    sViewsWithIds.put(R.id.tv_menu_1, 27);
    sViewsWithIds.put(R.id.tv_menu_2, 28);
    sViewsWithIds.put(R.id.tv_menu_3, 29);
    sViewsWithIds.put(R.id.tv_menu_4, 30);
    sViewsWithIds.put(R.id.tv_menu_5, 31);
    sViewsWithIds.put(R.id.tv_menu_6, 32);
    sViewsWithIds.put(R.id.tv_menu_7, 33);
    sViewsWithIds.put(R.id.tv_menu_8, 34);
    sViewsWithIds.put(R.id.tv_menu_9, 35);
    sViewsWithIds.put(R.id.tv_menu_10, 36);
    sViewsWithIds.put(R.id.tv_menu_11, 37);
    sViewsWithIds.put(R.id.tv_menu_12, 38);
    sViewsWithIds.put(R.id.tv_menu_13, 39);
  }

  // views
  private final HorizontalScrollView rootLayout;

  /**
   * Starts at -1, every bit set, so a new binding reports pending work until its first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  /**
   * Every slot number in sViewsWithIds, up to 39, must be below this count.
   */
  public EditMenuBinding(DataBindingComponent _bindingComponent, View _root) {
    // 40 slots: the root, the rows 1 to 13, the icons 14 to 26 and the labels 27 to 39.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 40, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock that invalidateAll and executeBindings use to write
    // them, so a change made on another thread is seen.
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
    // requestRebind schedules the pass that ends in executeBindings.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 local fields passed to the superclass nothing is observed, so no field change
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound here, so executing only clears the dirty flags.
        mDirtyFlags = 0;
    }
  }

  private EditMenuBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // Argument order differs from slot order: icons 14 to 26 come first, then rows 1 to 13, then
    // labels 27 to 39; each cast must match the view's type in the layout or construction throws
    // ClassCastException.
    super(_bindingComponent, _root, 0
        , (ImageView) bindings[14]
        , (ImageView) bindings[15]
        , (ImageView) bindings[16]
        , (ImageView) bindings[17]
        , (ImageView) bindings[18]
        , (ImageView) bindings[19]
        , (ImageView) bindings[20]
        , (ImageView) bindings[21]
        , (ImageView) bindings[22]
        , (ImageView) bindings[23]
        , (ImageView) bindings[24]
        , (ImageView) bindings[25]
        , (ImageView) bindings[26]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[13]
        , (TextView) bindings[27]
        , (TextView) bindings[28]
        , (TextView) bindings[29]
        , (TextView) bindings[30]
        , (TextView) bindings[31]
        , (TextView) bindings[32]
        , (TextView) bindings[33]
        , (TextView) bindings[34]
        , (TextView) bindings[35]
        , (TextView) bindings[36]
        , (TextView) bindings[37]
        , (TextView) bindings[38]
        , (TextView) bindings[39]
        );
    // Slot 0, the root, is not among the superclass's view arguments, so this class keeps its own
    // reference.
    this.rootLayout = (HorizontalScrollView) bindings[0];
    this.rootLayout.setTag(null);

    // setRootTag stores this binding on the root so DataBindingUtil.getBinding can return it.
    setRootTag(_root);
    // Marks the binding dirty and asks for a first pass, which here only clears the flags.
    invalidateAll();
  }

}
