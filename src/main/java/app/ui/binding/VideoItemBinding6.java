/*
 * Binds one editing-list row to a VideoItem and two click listeners. Each setter stores its value,
 * sets its own dirty bit and requests a rebind. executeBindings later snapshots and clears the
 * bits, and it touches only the views whose bit, or the invalidate-all bit, is set. The title
 * comes from the item, the primary listener goes on the action button and the secondary one goes
 * on the border layout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.audio.VideoItem;
import com.dralatia.videoeditor.screenrecorder.R;

public class VideoItemBinding6 extends ListItemEditingVideoBinding {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mRootLayout;

  private final ConstraintLayout mBorderLayout;

  private final TextView mTitleView;

  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the two views without binding expressions need ids; mapBindings finds slots 1 to 3
    // through their binding tags, and slot 0 is the root.
    sViewsWithIds.put(R.id.border_cl, 4);
    sViewsWithIds.put(R.id.video_iv, 5);
  }

  public VideoItemBinding6(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private VideoItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[4]
        , (ImageButton) bindings[3]
        , (ImageView) bindings[5]
        );
    // The tags were only needed to locate these views during mapBindings, so they are cleared
    // here.
    this.actionButton.setTag(null);
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.mBorderLayout = (ConstraintLayout) bindings[1];
    this.mBorderLayout.setTag(null);
    this.mTitleView = (TextView) bindings[2];
    this.mTitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 marks every expression dirty, since each mask in executeBindings includes it.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setItemViewModel(VideoItem itemViewModel) {
    this.itemViewModel = itemViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setSecondaryClickListener(View.OnClickListener secondaryClickListener) {
    this.secondaryClickListener = secondaryClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  // Dirty bits: 0x1 item view model, 0x2 click listener, 0x4 secondary click listener, 0x8 invalidate all.
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copy and clear under the lock so that a setter called during the pass sets fresh bits for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    java.lang.String itemViewModelTitle = null;
    android.view.View.OnClickListener secondaryClickListener = this.secondaryClickListener;
    VideoItem itemViewModel = this.itemViewModel;

    // 0x9 is item or invalidate-all. For example, after only setClickListener the flags are 0x2:
    // 0x2 & 0xa is nonzero, so the action button gets the listener, while 0x2 & 0x9 is zero, so
    // the title is left alone.
    if ((dirtyFlags & 0x9L) != 0) {

        // A null item leaves the title null, and that null is still passed to setText below.
        if (itemViewModel != null) {
      // read itemViewModel.title
      itemViewModelTitle = itemViewModel.getTitle();
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {

      this.actionButton.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.mBorderLayout.setOnClickListener(secondaryClickListener);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      BindingAdapters.setText(this.mTitleView, itemViewModelTitle);
    }
  }
}
