/*
 * Binds a list row with three click targets: the root row, a select frame and a check frame. Each
 * setter stores its listener in the superclass field, ORs in its dirty bit, notifies property
 * callbacks and requests a rebind. executeBindings then takes and clears the flags under the lock
 * and reattaches only the listeners whose own bit or the full-invalidation bit is set. The
 * constructor maps eight views, clears the bound views' tags and invalidates everything, so the
 * first pass sets all three listeners, null ones included.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dralatia.videoeditor.screenrecorder.R;

/**
 * Dirty bits: 0x1 first listener (the row), 0x2 second listener (the select frame), 0x4 third
 * listener (the check frame), 0x8 full invalidation.
 */
public class VideoItemBinding2 extends AudioPickerItemBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ID-mapped views take slots 3 to 7; slots 0 to 2 hold the root and the two frames that carry
    // bindings.
    sViewsWithIds.put(R.id.iv_thumb, 3);
    sViewsWithIds.put(R.id.iv_badge, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.tv_duration, 6);
    sViewsWithIds.put(R.id.iv_check, 7);
  }

  // views
  private final RelativeLayout rootLayout;

  /**
   * -1 sets every bit, so bindings count as pending even before the constructor's invalidateAll
   * narrows this to 0x8.
   */
  private long mDirtyFlags = -1L;

  public VideoItemBinding2(DataBindingComponent _bindingComponent, View _root) {
    // 8 slots: the root, the bound frames 1 and 2, and the ID-mapped views 3 to 7.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 8, sIncludes, sViewsWithIds));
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
        // Assigned, not ORed: 0x8 alone matches all three masks in executeBindings (0x9, 0xa,
        // 0xc).
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setFirstClickListener(@Nullable View.OnClickListener FirstClickListener) {
    this.firstClickListener = FirstClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setSecondClickListener(@Nullable View.OnClickListener SecondClickListener) {
    this.secondClickListener = SecondClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setThirdClickListener(@Nullable View.OnClickListener ThirdClickListener) {
    this.thirdClickListener = ThirdClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing in one locked step means a setter that runs during this pass marks the
    // next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    View.OnClickListener firstClickListener = this.firstClickListener;
    View.OnClickListener secondClickListener = this.secondClickListener;
    View.OnClickListener thirdClickListener = this.thirdClickListener;

    // For example, after only setSecondClickListener the flags are 0x2. Then 0x2 & 0x9 is 0 and
    // 0x2 & 0xa is 0x2, so only the select frame is updated.
    if ((dirtyFlags & 0x9L) != 0) {
        this.rootLayout.setOnClickListener(firstClickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        this.selectFrame.setOnClickListener(secondClickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.checkFrame.setOnClickListener(thirdClickListener);
    }
  }

  private VideoItemBinding2(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    super(_bindingComponent, _root, 0
        , (ImageView) bindings[4]
        , (TextView) bindings[6]
        , (FrameLayout) bindings[1]
        , (TextView) bindings[5]
        , (FrameLayout) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[7]
        );
    this.selectFrame.setTag(null);
    this.checkFrame.setTag(null);
    // bindings[0] is not passed to the superclass, so the root is kept in this class's own field.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(_root);
    invalidateAll();
  }

}
