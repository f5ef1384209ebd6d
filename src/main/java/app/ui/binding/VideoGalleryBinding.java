/*
 * Binds the video picker layout. The constructor maps the inflated tree into six slots, hands
 * slots 1 to 5 to the superclass as a button, image, spinner, toolbar and RecyclerView, and keeps
 * slot 0 as the root. With no layout variables, a pending pass only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralatia.videoeditor.screenrecorder.R;

public class VideoGalleryBinding extends FragmentVideoPickerBinding {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mRootLayout;

  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // These indices must match the casts in the private constructor; a mismatch would throw
    // ClassCastException there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.back_btn, 2);
    sViewsWithIds.put(R.id.bucket_spinner, 3);
    sViewsWithIds.put(R.id.add_btn, 4);
    sViewsWithIds.put(R.id.video_rv, 5);
  }

  public VideoGalleryBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private VideoGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (ImageView) bindings[2]
        , (Spinner) bindings[3]
        , (Toolbar) bindings[1]
        , (RecyclerView) bindings[5]
        );
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // Queues the first binding pass; until it runs, hasPendingBindings stays true.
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
    // There is nothing to push to views, so the pass just marks the binding clean, under the same
    // lock that invalidateAll and hasPendingBindings use.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
