/*
 * Keeps the estimated-size text in step with the view model's estimated file size. Setting the
 * view model, a full invalidation, or a change in the observed size LiveData each set a dirty bit
 * and lead to a rebind. executeBindings then takes and clears those bits, re-registers the
 * observer on the current LiveData, formats the value into a string resource and writes it to the
 * text view through BindingAdapters. The bits are only touched under the instance lock.
 */
package app.ui.binding;

import adapters.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel;

public class GifOutputSettingBindingImpl extends GifOutputSettingBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.resolution_list_gv, 2);
  }
  // views
  private final ConstraintLayout rootLayout;

  public GifOutputSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Three slots: the root, the size text and the resolution list.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private GifOutputSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 1 reserves the single observed field, the size LiveData, at local
      // id 0.
      super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.estimatedSizeTv.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  // bit 0: size changed, bit 1: view model set, bit 2: full rebind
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
          // 0x4 is the full-rebind bit. executeBindings tests 0x7, so any of the three bits
          // triggers the same work.
          mDirtyFlags = 0x4L;
      }
      requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          case 0 :
              // Local field 0 is the LiveData registered in executeBindings, which is why this
              // cast holds.
              return onSizeChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      }
      return false;
  }
  private boolean onSizeChanged(androidx.lifecycle.LiveData<java.lang.Integer> size, int fieldId) {
      // Only fieldId 0 sets bit 0 and reports a change; any other id returns false, so no rebind
      // follows.
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
                  return true;
          }
      }
      return false;
  }

  @Override
  public void setViewModel(com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      // Notifies property listeners first, then asks for a rebind so that executeBindings runs
      // afterwards.
      notifyPropertyChanged(14);
      super.requestRebind();
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // The bits are copied and then cleared under the lock, so a change that arrives during
          // binding sets fresh bits and schedules another pass instead of being lost.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      LiveData<java.lang.Integer> viewModelSize = null;
      EditorViewModel viewModel = this.viewModel;
      java.lang.Integer viewModelSizeValue = null;
      java.lang.String estimatedSizeText = null;

      if ((dirtyFlags & 0x7L) != 0) {

              if (viewModel != null) {
                  // Without a view model the LiveData stays null, and the text is still formatted
                  // below.
                  viewModelSize = viewModel.getEstimatedFileSize();
              }
          // Registers local field 0 on the current LiveData, or drops the old registration when it
          // is null, so a replaced view model no longer drives the text.
          updateLiveDataRegistration(0, viewModelSize);

          if (viewModelSize != null) {
              viewModelSizeValue = viewModelSize.getValue();
          }

          // The value passed may be null when there is no view model or the LiveData holds no
          // value.
          estimatedSizeText = this.estimatedSizeTv.getResources().getString(
                  com.dralatia.videoeditor.screenrecorder.R.string.estimated_file_size, viewModelSizeValue);
      }
      // Uses the same mask as the block above, so the text is written on every pass that computed
      // it.
      if ((dirtyFlags & 0x7L) != 0) {
          BindingAdapters.setText(this.estimatedSizeTv, estimatedSizeText);
      }
  }
}
