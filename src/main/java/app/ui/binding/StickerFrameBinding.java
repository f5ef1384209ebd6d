/*
 * Wraps a sticker view inside a frame root and has no bound expressions or listeners. Its binding
 * pass only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.dralatia.videoeditor.screenrecorder.R;
import com.xiaopo.flying.sticker.StickerView;

public class StickerFrameBinding extends StickerViewBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sticker_view, 1);
  }

  // views
  private final FrameLayout rootLayout;

  /**
   * Starts with every bit set, so the binding counts as pending until executeBindings has cleared
   * it.
   */
  private long mDirtyFlags = -1L;

  public StickerFrameBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds));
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
        // 0x1 is the only bit this binding uses; it just marks a pass as pending.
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
    // Nothing in the layout is bound, so a pass only resets the flags so that hasPendingBindings
    // returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  private StickerFrameBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // 0 observed fields. Slot 1 is the sticker view and slot 0 is the root frame.
    super(_bindingComponent, _root, 0
        , (StickerView) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0] ;
    this.rootLayout.setTag(null);

    setRootTag(_root);
    invalidateAll();
  }

}
