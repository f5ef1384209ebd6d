/*
 * Binds the developer-options screen layout. The superclass receives its views as fields, and
 * since the layout declares no variables, binding only tracks a dirty state. The constructor maps
 * the inflated tree into a seven-slot array, casts slots 1 to 6 to typed views and keeps slot 0 as
 * the root. It then calls invalidateAll so that a first pass is queued.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;
import com.google.android.material.appbar.AppBarLayout;

public class DevOptionsBinding extends AppBarToolbarBinding {

  /**
   * Null because the layout includes no other binding layouts.
   */
  private static final IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array built by mapBindings; slot 0 is left for the root,
   * so the size passed there, 7, must exceed the highest index, 6.
   */
  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout mRootLayout;

  /**
   * Starts at -1 so hasPendingBindings reports true until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.tool_bar, 2);
    sViewsWithIds.put(R.id.how_dev_options_rl, 3);
    sViewsWithIds.put(R.id.expand_iv, 4);
    sViewsWithIds.put(R.id.collapse_iv, 5);
    sViewsWithIds.put(R.id.dev_options_content_ll, 6);
  }

  public DevOptionsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DevOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[6]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[3]
        , (Toolbar) bindings[2]
        );
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
