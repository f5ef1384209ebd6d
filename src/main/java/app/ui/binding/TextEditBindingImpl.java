/*
 * Keeps a speed slider in step with a view model's speed LiveData. Setting the view model, or a
 * new LiveData value, sets a dirty bit and schedules a rebind. executeBindings then snapshots and
 * clears the bits, re-registers the LiveData in observed slot 0, unboxes its value and writes it
 * to the slider. The other views are only mapped and handed to the parent's fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.viewmodel.SpeedViewModel;

public class TextEditBindingImpl extends ChangeSpeedFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.player_control_view, 2);
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.text_edit_layout, 3);
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.close_iv, 4);
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.input_et, 5);
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.confirm_iv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bit 0: speed changed, bit 1: view model set, bit 2: full rebind
    private long mDirtyFlags = -1L;
    public TextEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the speed slider at 1 (found by tag, since it has no id
        // entry) and the five ids at 2 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private TextEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, is used for the speed LiveData. The arguments follow the
        // parent's order, not slot order; for example, the text view from slot 5 comes third.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.exoplayer2.ui.PlayerControlView) bindings[2]
            , (com.google.android.material.slider.Slider) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The lookup tags on the root and the slider were needed only while the views were being
        // mapped, so they are cleared once mapping is done.
        this.speedSlider.setTag(null);
        setRootTag(root);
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
                // Setting only bit 2 is enough, because the mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private boolean onChangeViewModelProgress(LiveData<java.lang.Float> ViewModelProgress, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true makes the base class schedule a rebind. Any other field id
                    // leaves the flags untouched and returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whatever LiveData was last registered in executeBindings.
                return onChangeViewModelProgress((LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SpeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with this binding's property id for the view model before
        // scheduling the rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a LiveData change that arrives during the rebind sets
            // a new bit and leads to another pass.
            mDirtyFlags = 0;
        }
        java.lang.Float ViewModelProgressAndroidXLifecycleMutableLiveDataGetValue = null;
        float ViewModelProgressAndroidXLifecycleMutableLiveDataGetValueUnboxProgress = 0f;
        LiveData<java.lang.Float> ViewModelProgress = null;
        SpeedViewModel viewModel = mViewModel;

        // Any of the three bits recomputes the value. For example, after a LiveData update the
        // flags are 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.progress
                    ViewModelProgress = viewModel.getSpeed();
                }
                // Registering null drops the observer on any previous LiveData, so an old view
                // model's speed no longer drives the slider.
                updateLiveDataRegistration(0, ViewModelProgress);


                if (ViewModelProgress != null) {
                    // read viewModel.progress.getValue()
                    ViewModelProgressAndroidXLifecycleMutableLiveDataGetValue = ViewModelProgress.getValue();
                }


                // unbox the value, a missing value becomes 0
                ViewModelProgressAndroidXLifecycleMutableLiveDataGetValueUnboxProgress = ViewDataBinding.safeUnbox(ViewModelProgressAndroidXLifecycleMutableLiveDataGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, no LiveData or no value, 0f is written. Material's Slider checks
            // values against its valueFrom and valueTo, so the layout's range must admit whatever
            // is written here.
            this.speedSlider.setValue(ViewModelProgressAndroidXLifecycleMutableLiveDataGetValueUnboxProgress);
        }
    }
}
