/*
 * Concrete permission card binding: it maps the layout's views into a three-slot array, passes
 * them to PermissionCardBinding and keeps a pending-rebind flag, although there is nothing to
 * bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;

public class PermissionCardBindingImpl extends PermissionCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * missing_iv and permission_enable_btn take slots 1 and 2; slot 0 is the root, which is the card
   * itself.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.missing_iv, 1);
    sViewsWithIds.put(R.id.permission_enable_btn, 2);
  }

  /**
   * -1 marks a rebind as pending until executeBindings sets it to 0.
   */
  private long dirtyFlags = -1L;

  public PermissionCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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

  private PermissionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        );
    // The card is bindings[0], the root, so its tag is cleared here before setRootTag stores this
    // binding on root, and invalidateAll then marks a rebind pending.
    this.card.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
