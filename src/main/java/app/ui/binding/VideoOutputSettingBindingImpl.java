/*
 * Binds the video output settings layout and keeps the file-size text in step with the view
 * model's estimated file size. setViewModel stores the model and sets bit 0x2. A change in the
 * observed LiveData arrives through onFieldChange and sets bit 0x1. Bit 0x4 forces a full rebind.
 * executeBindings snapshots and clears these bits, re-reads the LiveData from the model,
 * re-registers it as local field 0, formats its current value into a string resource and passes
 * the text to a binding adapter.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel;
import com.xw.repo.BubbleSeekBar;

public class VideoOutputSettingBindingImpl extends VideoOutputSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only these four views have ids. The file-size text in slot 1 is found through its
        // binding tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.resolution_title, 2);
        sViewsWithIds.put(R.id.resolution_bsb, 3);
        sViewsWithIds.put(R.id.frame_rate_tv, 4);
        sViewsWithIds.put(R.id.frame_rate_bsb, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public VideoOutputSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, file-size text and the four views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoOutputSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, used for the estimated-size LiveData. Arguments
        // follow the superclass order, so slots are read as 5, 4, 3, 2, 1.
        super(bindingComponent, root, 1
            , (BubbleSeekBar) bindings[5]
            , (TextView) bindings[4]
            , (BubbleSeekBar) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The file-size text and the root carry binding tags; clearing them marks both as handled.
        this.fileSizeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit; assignment clears any pending 0x1 or 0x2.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is always the LiveData registered during executeBindings.
                return onEstimatedSizeChanged((androidx.lifecycle.LiveData<Integer>) variable, fieldId);
        }
        return false;
    }
    private boolean onEstimatedSizeChanged(androidx.lifecycle.LiveData<Integer> EstimatedSize, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, which requests a rebind; other field ids
            // are ignored.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EditorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model; OR keeps bits already pending.
            dirtyFlags |= 0x2L;
        }
        // Notifies property listeners with the id that stands for the viewModel variable.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a change during the pass sets a
        // new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer estimatedSizeGetValue = null;
        java.lang.String fileSizeTvAndroidStringEstimatedFileSizeEstimatedSizeGetValue = null;
        com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel viewModel = mViewModel;
        com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel viewModelGetViewModel = viewModel;
        java.lang.String fileSizeTvAndroidStringEstimatedFileSize = null;
        androidx.lifecycle.LiveData<java.lang.Integer> estimatedSize = null;

        // 0x7 covers all three bits, so any change reaches this block. For example, setViewModel
        // alone gives 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no model, estimatedSize stays null and the registration below drops any
                // earlier LiveData.
                if (viewModelGetViewModel != null) {
                    // read viewModel.estimatedFileSize
                    estimatedSize = viewModelGetViewModel.getEstimatedFileSize();
                }
                // Replaces the observer on local field 0 with one on the current LiveData, so a
                // model swap stops updates from the old one. LiveData is only observed once a
                // lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, estimatedSize);


                // A null LiveData leaves the value null, which is still passed to the format call
                // below.
                if (estimatedSize != null) {
                    // read viewModel.estimatedSize.getValue()
                    estimatedSizeGetValue = estimatedSize.getValue();
                }


                // read fileSizeTv.getResources().getString(R.string.estimated_file_size, viewModel.estimatedSize.getValue())
                fileSizeTvAndroidStringEstimatedFileSize = fileSizeTv.getResources().getString(R.string.estimated_file_size, estimatedSizeGetValue);
                // The formatted resource string is the only value sent to the view.
                fileSizeTvAndroidStringEstimatedFileSizeEstimatedSizeGetValue = fileSizeTvAndroidStringEstimatedFileSize;
        }
        // Uses the same 0x7 mask, so the text is written whenever it was recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            // The text is applied through the project's adapter, not by a direct setText call.
            BindingAdapters.setText(this.fileSizeTv, fileSizeTvAndroidStringEstimatedFileSizeEstimatedSizeGetValue);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.estimatedSize
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
