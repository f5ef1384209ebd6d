/*
 * Concrete binding for the background fragment layout. The public constructor lets mapBindings
 * collect the root and six id-mapped views into a seven-slot array, and the private constructor
 * hands them to the parent in its parameter order. No view reads the view model, so setViewModel
 * only stores it and executeBindings merely clears the dirty flags. Flag reads and writes take the
 * instance lock, so hasPendingBindings and executeBindings see a consistent value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BackgroundFragmentBindingImpl extends BackgroundFragmentBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids start
   * at 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.player_control_view, 1);
      sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.text_edit_layout, 2);
      sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.close_iv, 3);
      sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.input_et, 4);
      sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.confirm_iv, 5);
      sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.background_list_rv, 6);
  }
  // views
  private final ConstraintLayout rootLayout;

  public BackgroundFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Seven slots: the root at 0 plus the six mapped ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private BackgroundFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 0 means nothing is observed. Views are picked by slot index, not by
      // order: bindings[6] is the background list and bindings[1] is the player control.
      super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.exoplayer2.ui.PlayerControlView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
              return mDirtyFlags != 0;
      }
  }
  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x2L;
      }
      requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void setViewModel(com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel viewModel) {
      // Stores the model without setting a dirty bit or requesting a rebind, since executeBindings
      // reads nothing from it.
      this.viewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
          // Clearing the flags is the only work, and it makes hasPendingBindings false until the
          // next invalidateAll.
          mDirtyFlags = 0;
      }
  }
}
