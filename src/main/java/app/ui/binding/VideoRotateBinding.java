/*
 * Binds a video rotate preview screen whose only bound part is an included video_controller layout
 * held as a PlaybackBarBinding. It evaluates no expressions of its own. Invalidation, lifecycle
 * owner, pending-binding checks and execution are all forwarded to the nested binding, so the
 * controller stays in step with this layout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dralatia.videoeditor.screenrecorder.R;

public class VideoRotateBinding extends PreviewBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(8);
    // The include sits under the root at slot 0 and places the video_controller binding in slot 1.
    // The constructor casts that slot to PlaybackBarBinding.
    sIncludes.setIncludes(0, new String[] {"video_controller"}, new int[] {1}, new int[] {R.layout.video_controller});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.video_container, 2);
    sViewsWithIds.put(R.id.video_viewer, 3);
    sViewsWithIds.put(R.id.layout_info, 4);
    sViewsWithIds.put(R.id.tv_rotate_status, 5);
    sViewsWithIds.put(R.id.layout_action, 6);
    sViewsWithIds.put(R.id.btn_rotate, 7);
  }

  // views
  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  public VideoRotateBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * Runs when the included controller reports a change on local field 0. Setting 0x1 only requests
   * a pass, and that pass runs the nested binding.
   */
  private boolean onChangeVideoController(PlaybackBarBinding VideoController, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The screen still has work pending if the included controller does, even when this binding's
    // own flags are clear.
    if (panelBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the nested binding as well makes a full refresh reach the controller's views.
    panelBinding.invalidateAll();
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVideoController((PlaybackBarBinding) object, fieldId);
    }
    return false;
  }
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so any LiveData it observes follows the same
    // lifecycle.
    panelBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // This is the only real work in the pass: executing the included controller's pending
    // bindings.
    executeBindingsOn(panelBinding);
  }
  private VideoRotateBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // 1 observed field, which is the included controller binding in local slot 0.
    super(_bindingComponent, _root, 1
        , (Button) bindings[7]
        , (PlaybackBarBinding) bindings[1]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        , (RelativeLayout) bindings[2]
        , (TextureView) bindings[3]
        );
    // Registers the controller as a child binding so that its changes are routed through this one.
    setContainedBinding(this.panelBinding);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(_root);
    invalidateAll();
  }

}
