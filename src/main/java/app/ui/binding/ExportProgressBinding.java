/*
 * Connects the export progress layout to an ExportViewModel: the progress LiveData drives a
 * circular indicator and the warning LiveData fills a text view. It also owns a nested binding for
 * an included ad layout. Bits in mDirtyFlags are 0x1 for progress, 0x2 for warning, 0x4 for the
 * included ad binding, 0x8 for a replaced view model and 0x10 for full invalidation. Callbacks
 * only set bits. executeBindings rereads the groups whose masks match, updates the views and then
 * runs the nested binding's own pending work.
 */
package app.ui.binding;

import adapters.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.ExportViewModel;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class ExportProgressBinding extends ExportBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(11);
    // The include sits under the view at slot 3 and inflates ad_gg_share_export into slot 4. The
    // constructor casts slot 3 to a RelativeLayout and slot 4 to NativeAdBinding3.
    sIncludes.setIncludes(3, new String[] {"ad_gg_share_export"}, new int[] {4}, new int[] {R.layout.ad_gg_share_export});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.back_btn, 6);
    sViewsWithIds.put(R.id.exporting_tv, 7);
    sViewsWithIds.put(R.id.warning_tv, 8);
    sViewsWithIds.put(R.id.progress_rl, 9);
    sViewsWithIds.put(R.id.fb_ad_layout, 10);
  }

  // views
  private final RelativeLayout rootLayout5;

  private long mDirtyFlags = -1L;

  public ExportProgressBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 11, sIncludes, sViewsWithIds));
  }
  /**
   * Sets 0x4 when the included ad binding reports a change. Neither 0x19 nor 0x1a contains 0x4, so
   * this bit only triggers a pass whose effect is the executeBindingsOn call at the end.
   */
  private boolean onChangeAdShare(NativeAdBinding3 AdShare, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Called for local field 0. It sets 0x1 so that only the progress group reruns.
   */
  private boolean onChangeProgress(LiveData<Integer> Progress, int fieldId) {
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
  /**
   * Called for local field 1. It sets 0x2 so that only the warning group reruns.
   */
  private boolean onChangeWarning(LiveData<String> Warning, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  // pending while any dirty flag is set or the included header has pending bindings
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return this.headerBinding.hasPendingBindings();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is in both 0x19 and 0x1a, so a full invalidation refreshes the progress and the
        // warning.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 and 1 are the LiveData registered in executeBindings. Slot 2 is the included ad
    // binding.
    switch (localFieldId) {
      case 0 :
        return onChangeProgress((LiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeWarning((LiveData<String>) object, fieldId);
      case 2 :
        return onChangeAdShare((NativeAdBinding3) object, fieldId);
    }
    return false;
  }
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(ExportViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // 0x8 is in both masks, so a new view model rereads the progress and the warning and moves
        // both observers.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ExportViewModel viewModel = this.viewModel;
    androidx.lifecycle.LiveData<java.lang.Integer> progress = null;
    int progressViewModelProgressGet = 0;
    java.lang.Integer progressViewModelProgressGet_ = null;
    androidx.lifecycle.LiveData<java.lang.String> warning = null;
    java.lang.String warningViewModelWarningGet = null;

    // 0x19 is progress 0x1, view model 0x8 and full 0x10. If only the warning emitted, 0x2 & 0x19
    // is 0 and the indicator is left alone.
    if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
            // read ViewModel.progress
            progress = viewModel.getProgress();
        }
        updateLiveDataRegistration(0, progress);

        if (progress != null) {
            // read ViewModel.progress.getValue()
            progressViewModelProgressGet_ = progress.getValue();
        }


        // read safeUnbox(ViewModel.progress.getValue())
        progressViewModelProgressGet = ViewDataBinding.safeUnbox(progressViewModelProgressGet_);
    }
    // 0x1a is warning 0x2, view model 0x8 and full 0x10.
    if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
            // read ViewModel.warning
            warning = viewModel.getWarning();
        }
        updateLiveDataRegistration(1, warning);

        if (warning != null) {
            // read ViewModel.warning.getValue()
            warningViewModelWarningGet = warning.getValue();
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // The warning string goes into the text view held at slot 2.
        BindingAdapters.setText(this.titleText, warningViewModelWarningGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        this.progressIndicator.setProgress(progressViewModelProgressGet);
    }
    // Runs after this binding's own updates, so the included ad layout is refreshed during the
    // same pass.
    executeBindingsOn(this.headerBinding);
  }
  private ExportProgressBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // 3 is the number of local fields: progress, warning and the included ad binding.
    super(_bindingComponent, _root, 3
        , (RelativeLayout) bindings[3]
        , (ImageView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (NativeAdLayout) bindings[10]
        , (NativeAdBinding3) bindings[4]
        , (CircularProgressIndicator) bindings[1]
        , (RelativeLayout) bindings[9]
        , (Toolbar) bindings[5]
        , (TextView) bindings[8]
        );
    RelativeLayout layout = this.adContainer;
    this.titleText.setTag(null);
    // Registers the included binding as a child of this one. This ties it to this binding's rebind
    // and lifecycle handling.
    setContainedBinding(this.headerBinding);
    this.rootLayout5 = (RelativeLayout) bindings[0];
    this.rootLayout5.setTag(null);
    this.progressIndicator.setTag(null);

    setRootTag(_root);
    // Sets 0x10 and schedules the first full pass.
    invalidateAll();
  }

}
