/*
 * Concrete ScrollLayoutBinding whose root is a RelativeLayout. The static table gives six view IDs
 * slots 1 to 6 in the array that mapBindings fills, and the private constructor casts those slots
 * and passes them to the superclass. No binding expressions exist, so the dirty flag only records
 * whether a rebind is pending, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.widget.CustomScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class GalleryBinding extends ScrollLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.scroll_view, 1);
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.list_images, 2);
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.app_bar, 3);
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.tool_bar, 4);
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.waiting_progress, 5);
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.avi_loading, 6);
  }

  private long mDirtyFlags = -1L;

  private final RelativeLayout mRoot;

  public GalleryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The count 7 is the root in slot 0 plus the six ID slots. A listed ID that is not found in
    // the layout leaves its slot null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private GalleryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, app_bar's slot
    // 3 is passed first and scroll_view's slot 1 fourth.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[3]
        , (AVLoadingIndicatorView) bindings[6]
        , (LinearLayout) bindings[2]
        , (CustomScrollView) bindings[1]
        , (Toolbar) bindings[4]
        , (LinearLayout) bindings[5]
        );
    this.mRoot = (RelativeLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on root, so the view can later
    // be mapped back to its binding.
    this.mRoot.setTag(null);
    setRootTag(root);
    // Raises the dirty bit and schedules the first executeBindings pass.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
