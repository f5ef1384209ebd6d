/*
 * Keeps a title text view in step with a view model's title LiveData. Setting the view model, or a
 * new LiveData value, sets a dirty bit and schedules a rebind. executeBindings then snapshots and
 * clears the bits, registers the LiveData in observed slot 0 and passes its value to
 * BindingAdapters.setText. The other views are only mapped and handed to the parent's fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

public class EditorBindingImpl extends OutputSettingsDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Maps each view that has an id to its slot in the bindings array. Slots 0 and 1, the root
        // and the title text, have no entry here, so they are found by tag instead.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.tab_layout, 2);
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.view_pager, 3);
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.type_setting_layout, 4);
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.menu_state_iv, 5);
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.save_btn, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // bit 0: title changed, bit 1: view model set, bit 2: full rebind
    private long mDirtyFlags = -1L;
    public EditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped: the root at 0, the title text at 1 and the five views with ids
        // at 2 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private EditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single LiveData slot 0 used for the
        // title. The arguments follow the parent constructor's order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The lookup tags on the root and the title were needed only while the views were being
        // mapped, so they are cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes the title even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: bit 2 on its own triggers a full pass, because
                // executeBindings tests all three bits with one mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true tells the base class to schedule a rebind. Any other field id
                    // leaves the flags untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. It holds whatever title LiveData was last registered
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with this binding's property id for the view model, then
        // schedules the rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A change that arrives during
            // the rebind then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelTitleAndroidXLifecycleMutableLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle = null;
        com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel viewModel = mViewModel;

        // The 0x7 mask covers all three bits, so a title change, a new view model or a full rebind
        // each recompute the title. For example, after setViewModel the flags are 0x2, and 0x2 &
        // 0x7 = 2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    ViewModelTitle = viewModel.getTitle();
                }
                // This runs even when the LiveData is null, so a null view model or a null title
                // drops the observer on the previous LiveData. A non-null LiveData is observed in
                // slot 0, and its later values arrive through onFieldChange.
                updateLiveDataRegistration(0, ViewModelTitle);


                if (ViewModelTitle != null) {
                    // read viewModel.title.getValue()
                    ViewModelTitleAndroidXLifecycleMutableLiveDataGetValue = ViewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, no LiveData or no value yet, null is passed to the adapter.
            BindingAdapters.setText(this.titleView, ViewModelTitleAndroidXLifecycleMutableLiveDataGetValue);
        }
    }
}
