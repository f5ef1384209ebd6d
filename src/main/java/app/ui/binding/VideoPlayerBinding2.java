/*
 * Binds the video player screen's layout, which declares no variables: seventeen views are found
 * by ID and the root SwipeBackLayout takes slot 0. The dirty-flag methods only keep the
 * data-binding contract. invalidateAll sets one bit and executeBindings just clears it, so a
 * rebind changes no view. The constructor passes the mapped views to the superclass in that
 * class's parameter order, clears the root's tag and stores the binding on the root.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dralatia.videoeditor.screenrecorder.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.liuguangqiang.swipeback.SwipeBackLayout;

public class VideoPlayerBinding2 extends VideoPlayerBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The number given to each ID is its slot in the bindings array. That slot, not the order of
    // these puts, decides which constructor argument the view becomes.
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.player_view, 2);
    sViewsWithIds.put(R.id.iv_thumbnail, 3);
    sViewsWithIds.put(R.id.top_bar_layout, 4);
    sViewsWithIds.put(R.id.btn_back, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.iv_lock, 7);
    sViewsWithIds.put(R.id.btn_settings, 8);
    sViewsWithIds.put(R.id.controls_layout, 9);
    sViewsWithIds.put(R.id.iv_play, 10);
    sViewsWithIds.put(R.id.tv_position, 11);
    sViewsWithIds.put(R.id.seek_bar, 12);
    sViewsWithIds.put(R.id.iv_mute, 13);
    sViewsWithIds.put(R.id.iv_fullscreen, 14);
    sViewsWithIds.put(R.id.btn_rewind, 15);
    sViewsWithIds.put(R.id.btn_play, 16);
    sViewsWithIds.put(R.id.btn_forward, 17);
  }

  /**
   * -1 sets every bit, so bindings stay pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public VideoPlayerBinding2(DataBindingComponent _bindingComponent, View _root) {
    // 18 slots: the root SwipeBackLayout and the ID-mapped views 1 to 17.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 18, sIncludes, sViewsWithIds));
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
        // Any non-zero value would do, since executeBindings reads no bits.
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
        // Nothing is bound here, so executing only clears the dirty flags.
        mDirtyFlags = 0;
    }
  }

  private VideoPlayerBinding2(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // Argument order is the superclass's, not slot order: bindings[3], iv_thumbnail, comes second,
    // and bindings[0], the root, is second last.
    super(_bindingComponent, _root, 0
        , (RelativeLayout) bindings[1]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[11]
        , (ImageView) bindings[10]
        , (SeekBar) bindings[12]
        , (ImageView) bindings[14]
        , (PlayerView) bindings[2]
        , (ImageButton) bindings[15]
        , (ImageButton) bindings[16]
        , (ImageButton) bindings[17]
        , (ImageView) bindings[13]
        , (ImageButton) bindings[8]
        , (RelativeLayout) bindings[4]
        , (ImageButton) bindings[5]
        , (ImageView) bindings[7]
        , (SwipeBackLayout) bindings[0]
        , (TextView) bindings[6]
        );
    // The root SwipeBackLayout is the swipeBackLayout field.
    this.swipeBackLayout.setTag(null);

    // setRootTag stores this binding on the root view, where DataBindingUtil.getBinding can find
    // it; invalidateAll then queues the first, empty pass.
    setRootTag(_root);
    invalidateAll();
  }

}
