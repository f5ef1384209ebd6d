/*
 * Holds the views of a Wi-Fi access screen (app bar, toolbar, URL and Wi-Fi name rows, hint text)
 * and binds no values or listeners. Its passes only clear the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.dralatia.videoeditor.screenrecorder.R;
import com.google.android.material.appbar.AppBarLayout;

public class WifiAccessBinding extends AppBarBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to slots in the bindings array. Slot 0 is the root, and the constructor passes
    // slots 1 to 7 to the superclass.
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.tool_bar, 2);
    sViewsWithIds.put(R.id.layout_url, 3);
    sViewsWithIds.put(R.id.tv_ip_access, 4);
    sViewsWithIds.put(R.id.layout_wifi_name, 5);
    sViewsWithIds.put(R.id.tv_wifi_name, 6);
    sViewsWithIds.put(R.id.tv_hint, 7);
  }

  // views
  private final RelativeLayout rootLayout;

  /**
   * Starts with every bit set, so the binding counts as pending until its first pass.
   */
  private long mDirtyFlags = -1L;

  public WifiAccessBinding(DataBindingComponent _bindingComponent, View _root) {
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
        // 1 is the only bit used; it just marks a pass as pending.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no bound expressions, so the pass only clears the flags.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  private WifiAccessBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // 0 observed fields. The slot order given here must match the superclass constructor's
    // parameter order.
    super(_bindingComponent, _root, 0
        , (AppBarLayout) bindings[1]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[5]
        , (Toolbar) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(_root);
    invalidateAll();
  }

}
