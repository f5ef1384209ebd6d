/*
 * Binds a CompressViewModel to the compress layout: two text views show strings built from the
 * model's progress LiveData and from its file size. setViewModel and each change in the observed
 * progress set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * the bits under the object's lock and recomputes only the texts that those bits cover. The
 * progress LiveData is registered again as observed field 0 on every pass that reads it, so later
 * changes to its value come back through onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dralatia.videoeditor.screenrecorder.R;

public class FragmentCompressBindingImpl extends FragmentCompressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0, 1 and 2 are
     * absent here and are found through the binding tags on the root and on the two text views
     * that carry expressions.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.player_view, 4);
        sViewsWithIds.put(R.id.player_control_view, 5);
        sViewsWithIds.put(R.id.resolution_title, 6);
        sViewsWithIds.put(R.id.resolution_bsb, 7);
        sViewsWithIds.put(R.id.quality_tv, 8);
        sViewsWithIds.put(R.id.quality_bsb, 9);
        sViewsWithIds.put(R.id.file_size_layout, 10);
        sViewsWithIds.put(R.id.double_arrow_iv, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final TextView mSizeInMbText;

    /**
     * Sizes the array at 12, for indices 0 through 11, so that mapBindings has located every view
     * before the private constructor runs.
     */
    public FragmentCompressBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12 , sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the observable-field count because one LiveData, the model's progress, is
     * observed in slot 0. Each bindings index is cast to the view type that the layout places
     * there.
     */
    private FragmentCompressBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.exoplayer2.ui.PlayerControlView) bindings[5]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (com.xw.repo.BubbleSeekBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.xw.repo.BubbleSeekBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag that mapBindings used to find these views, once they have been located.
        this.mRootLayout.setTag(null);
        this.mSizeInMbText = (android.widget.TextView) bindings[2];
        this.mSizeInMbText.setTag(null);
        this.fileSizeText.setTag(null);
        // Records this binding on the root view so it can be looked up from that view, then
        // invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, which executeBindings treats as a change to everything because both of
     * its masks, 0x7 and 0x6, include that bit. The assignment also overwrites any other pending
     * bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; there are no included layouts whose
     * state also needs checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the model before setting bit 0x2 so that the scheduled pass reads the new value.
     * Because 0x2 falls in both masks, both texts and the progress observer are refreshed.
     */
    @Override
    public void setViewModel(@Nullable com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.CompressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Handles changes from observed field 0, the progress LiveData registered in executeBindings.
     * Any other id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; returning true lets the base class schedule a rebind.
     */
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Float> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock. Changes that arrive during the pass then set
     * fresh bits and trigger another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.Float viewModelProgressGetValue = null;
        LiveData<java.lang.Float> viewModelProgress = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelGetFileSizeMb = 0;
        java.lang.String mboolean0R1LocalizeGetResourcesGetString = null;
        java.lang.String fileSizeEboolean0RStringLocalizeGetResourcesGetString = null;
        com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.CompressViewModel viewModel = this.viewModel;

        // Example: a LiveData change alone leaves the flags at 0x1. That passes 0x1 & 0x7 but
        // fails 0x1 & 0x6, so the progress text is rebuilt while the file-size text keeps its
        // value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                // Registering on every pass moves the observer to the current LiveData, or removes
                // it when the model or its progress is null.
                updateLiveDataRegistration(0, viewModelProgress);


                // With no model or no LiveData the value stays null, and that null is still passed
                // to the format string.
                if (viewModelProgress != null) {
                    // read viewModel.progress.getValue()
                    viewModelProgressGetValue = viewModelProgress.getValue();
                }


                // read mSizeInMbText.getResources().getString(R.string.size_in_mb, viewModel.progress.getValue())
                mboolean0R1LocalizeGetResourcesGetString = mSizeInMbText.getResources().getString(R.string.size_in_mb, viewModelProgressGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // Without a model the size argument defaults to 0, so the file-size text is still
                // formatted rather than left as it was.
                if (viewModel != null) {
                    // read viewModel.getFileSizeMb()
                    viewModelGetFileSizeMb = viewModel.getFileSizeMb();
                }


                // read fileSizeText.getResources().getString(R.string.file_size, viewModel.getFileSizeMb())
                fileSizeEboolean0RStringLocalizeGetResourcesGetString = fileSizeText.getResources().getString(R.string.file_size, viewModelGetFileSizeMb);
        }
        // Uses the same masks as the computations above, so each text is set only in a pass that
        // has rebuilt its string.
        if ((dirtyFlags & 0x7L) != 0) {

            adapters.BindingAdapters.setText(this.mSizeInMbText, mboolean0R1LocalizeGetResourcesGetString);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            adapters.BindingAdapters.setText(this.fileSizeText, fileSizeEboolean0RStringLocalizeGetResourcesGetString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
