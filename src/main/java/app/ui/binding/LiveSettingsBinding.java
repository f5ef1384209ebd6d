/*
 * Binds a CoordinatorLayout-rooted layout to a BaseLiveSettingsViewModel. A title TextView shows
 * the name of the resolution held in the model's encodeParam LiveData, a subtitle shows the name
 * in its liveUser LiveData, and two views forward clicks to the model. Each change sets bits in
 * mDirtyFlags and schedules a rebind: setViewModel sets 0x4, a change in encodeParam sets 0x1, a
 * change in liveUser sets 0x2, and invalidateAll sets 0x8. executeBindings then copies and clears
 * the bits under the lock and redoes only the parts whose masks match.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;

public class LiveSettingsBinding extends FragmentLiveSettingsBinding implements callback.ActionClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Thirteen IDs fill slots 5 to 17. Slots 0 to 4 hold the root, the two text views and two
        // ConstraintLayouts, none of which is looked up by ID.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.appbar, 5);
        VIEW_ID_MAP.put(R.id.toolbar, 6);
        VIEW_ID_MAP.put(R.id.settings_layout, 7);
        VIEW_ID_MAP.put(R.id.guideline_start, 8);
        VIEW_ID_MAP.put(R.id.guideline_end, 9);
        VIEW_ID_MAP.put(R.id.resolution_iv, 10);
        VIEW_ID_MAP.put(R.id.resolution_header_tv, 11);
        VIEW_ID_MAP.put(R.id.action_divider, 12);
        VIEW_ID_MAP.put(R.id.switch_account_cl, 13);
        VIEW_ID_MAP.put(R.id.account_iv, 14);
        VIEW_ID_MAP.put(R.id.account_header_tv, 15);
        VIEW_ID_MAP.put(R.id.account_divider, 16);
        VIEW_ID_MAP.put(R.id.logout_iv, 17);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleTv;
    @NonNull
    private final android.widget.TextView subtitleTv;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener startClickListener;
    @Nullable
    private final android.view.View.OnClickListener endClickListener;

    public LiveSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots, because the highest slot index in VIEW_ID_MAP is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_ID_MAP));
    }
    private LiveSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives one observer slot to each LiveData: 0 for encodeParam
        // and 1 for liveUser, as updateLiveDataRegistration uses them below.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // contentLayout and bottomBar come from the superclass. Their tags are cleared just like
        // those of the views read from slots 0, 2 and 3.
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[2];
        this.titleTv.setTag(null);
        this.subtitleTv = (android.widget.TextView) bindings[3];
        this.subtitleTv.setTag(null);
        this.bottomBar.setTag(null);
        setRootTag(root);
        // listeners
        startClickListener = new callback.ActionClickListener(this, 1);
        // The ids 1 and 2 given to the two listeners match the cases of _internalCallbackOnClick,
        // which calls onStartClick and onEndClick respectively.
        endClickListener = new callback.ActionClickListener(this, 2);
        // This runs after both listeners exist, so the pass it schedules can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask in executeBindings (0xf, 0xd, 0xe and
                // 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is registered only with the encodeParam LiveData, which makes this
                // cast match what executeBindings registers.
                return onChangeEncodeParam((androidx.lifecycle.LiveData<com.dralatia.videoeditor.screenrecorder.models.EncodeParam>) object, fieldId);
            case 1 :
                return onChangeResolutionState((androidx.lifecycle.LiveData<app.model.LiveUser>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEncodeParam(androidx.lifecycle.LiveData<com.dralatia.videoeditor.screenrecorder.models.EncodeParam> EncodeParam, int fieldId) {
        // Only fieldId 0 counts as a change. It sets 0x1, so the next pass reloads the title and
        // nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResolutionState(androidx.lifecycle.LiveData<app.model.LiveUser> ResolutionState, int fieldId) {
        // For local field 1 the bit is 0x2, which makes the next pass reload only the subtitle
        // from liveUser.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dralatia.videoeditor.screenrecorder.ui.live.BaseLiveSettingsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is dropped.
                if (viewModelJavaLangObjectNull) {


                    // Source id 1 comes from startClickListener, which executeBindings attaches to
                    // bottomBar.
                    viewModel.onStartClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dralatia.videoeditor.screenrecorder.ui.live.BaseLiveSettingsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 2 comes from endClickListener, which executeBindings attaches to
                    // contentLayout.
                    viewModel.onEndClick();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable com.dralatia.videoeditor.screenrecorder.ui.live.BaseLiveSettingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model refreshes the title and the subtitle
            // and re-registers both LiveData observers. The click listeners are left as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        // Property observers are notified first, then requestRebind schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are copied and cleared under the lock, a change arriving during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.dralatia.videoeditor.screenrecorder.models.EncodeParam encodeParamLiveDataValue = null;
        java.lang.String encodeParamResolutionName = null;
        androidx.lifecycle.LiveData<com.dralatia.videoeditor.screenrecorder.models.EncodeParam> encodeParamLiveData = null;
        com.dralatia.videoeditor.screenrecorder.models.Resolution encodeParamResolution = null;
        com.dralatia.videoeditor.screenrecorder.ui.live.BaseLiveSettingsViewModel viewModel = this.viewModel;
        java.lang.String resolutionStateName = null;
        androidx.lifecycle.LiveData<app.model.LiveUser> resolutionStateLiveData = null;
        app.model.LiveUser resolutionStateLiveDataValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: an encodeParam change alone gives flags 0x1. Since 0x1 & 0xd is 0x1 and 0x1
            // & 0xe is 0, only the title branch runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.encodeParam
                        encodeParamLiveData = viewModel.getEncodeParam();
                    }
                    // This runs on each pass through the branch, so local field 0 is registered
                    // with whatever LiveData the current model returns.
                    updateLiveDataRegistration(0, encodeParamLiveData);


                    if (encodeParamLiveData != null) {
                        // read viewModel.encodeParam.getValue()
                        encodeParamLiveDataValue = encodeParamLiveData.getValue();
                    }


                    // Each step is skipped on null, so a missing model, value or resolution leaves
                    // the name null, and that null reaches setText.
                    if (encodeParamLiveDataValue != null) {
                        // read viewModel.encodeParam.getValue().getResolution()
                        encodeParamResolution = encodeParamLiveDataValue.getResolution();
                    }


                    if (encodeParamResolution != null) {
                        // read viewModel.encodeParam.getValue().getResolution().getName()
                        encodeParamResolutionName = encodeParamResolution.getName();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveUser
                        resolutionStateLiveData = viewModel.getLiveUser();
                    }
                    updateLiveDataRegistration(1, resolutionStateLiveData);


                    if (resolutionStateLiveData != null) {
                        // read viewModel.liveUser.getValue()
                        resolutionStateLiveDataValue = resolutionStateLiveData.getValue();
                    }


                    // Likewise, a missing model, LiveData value or user leaves the subtitle's name
                    // null.
                    if (resolutionStateLiveDataValue != null) {
                        // read viewModel.liveUser.getValue().getName()
                        resolutionStateName = resolutionStateLiveDataValue.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full invalidation attaches the listeners. They are final and never replaced,
            // so later passes skip this step.
            this.contentLayout.setOnClickListener(endClickListener);
            this.bottomBar.setOnClickListener(startClickListener);
        }
        // This uses the same 0xd mask as the read above, so the title is written only on passes
        // that just recomputed it.
        if ((dirtyFlags & 0xdL) != 0) {

            adapters.BindingAdapters.setText(this.titleTv, encodeParamResolutionName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            adapters.BindingAdapters.setText(this.subtitleTv, resolutionStateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.encodeParam
        flag 1 (0x2L): viewModel.liveUser
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
