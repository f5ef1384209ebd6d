/*
 * Concrete binding for a video repair screen: it maps a RelativeLayout root and ten identified
 * views into an eleven-slot array, passes the ten views to its superclass constructor and keeps
 * the root privately. Like the other implementations here, it has no binding expressions, so
 * dirtyFlags only records whether a rebind is pending between invalidateAll and executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;

public class VideoRepairBindingImpl extends OptionsDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids take slots 1 to 10; slot 0 holds the root, so mapBindings is asked for 11 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.layout_status, 1);
    sViewsWithIds.put(R.id.tv_status, 2);
    sViewsWithIds.put(R.id.layout_corrupted_video, 3);
    sViewsWithIds.put(R.id.tv_corrupted_video, 4);
    sViewsWithIds.put(R.id.layout_reference_video, 5);
    sViewsWithIds.put(R.id.tv_reference_video, 6);
    sViewsWithIds.put(R.id.tv_reference_video_info, 7);
    sViewsWithIds.put(R.id.btn_change, 8);
    sViewsWithIds.put(R.id.txt_repair_hint, 9);
    sViewsWithIds.put(R.id.btn_repair, 10);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  private long dirtyFlags = -1L;

  public VideoRepairBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  private VideoRepairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments run in the superclass parameter order: the two buttons (btn_change, btn_repair),
    // the three LinearLayouts, then the five TextViews, each cast to the type its slot holds.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[10]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // The tag is cleared before setRootTag(root) stores this binding there, and invalidateAll then
    // marks a rebind pending.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
