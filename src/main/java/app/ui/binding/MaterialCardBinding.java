/*
 * Binds a card item layout; the only dynamic part is attaching a click listener to the root card.
 * setClickListener records the listener and sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings applies the stored listener whenever either bit is present.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.dralatia.videoeditor.screenrecorder.R;
import com.google.android.material.card.MaterialCardView;

public class MaterialCardBinding extends ItemBackgroundBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background_iv, 1);
  }

  // views
  private final MaterialCardView rootView;

  /**
   * Starts with every bit set, so the binding counts as pending until its first pass.
   */
  private long mDirtyFlags = -1L;

  public MaterialCardBinding(DataBindingComponent _bindingComponent, View _root) {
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
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setClickListener(View.OnClickListener ClickListener) {
    // notifyPropertyChanged(11) tells listeners on this binding that property id 11 changed, and
    // the rebind applies the new listener.
    this.clickListener = ClickListener;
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;

    // 0x3 covers both a new listener (0x1) and full invalidation (0x2). A null listener is passed
    // straight to setOnClickListener, which removes any earlier listener.
    if ((dirtyFlags & 0x3L) != 0) {
        this.rootView.setOnClickListener(clickListener);
    }
  }
  private MaterialCardBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // 0 observed fields. Slot 1 is the background image found through the id map.
    super(_bindingComponent, _root, 0
        , (ImageView) bindings[1]
        );
    this.rootView = (MaterialCardView) bindings[0] ;
    this.rootView.setTag(null);

    setRootTag(_root);
    invalidateAll();
  }

}
