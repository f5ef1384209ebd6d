/*
 * Binds the cut-editing screen to a presenter, an editor view model and a fragment. Start,
 * duration and end text go to three labels, a loading flag sets undo/redo visibility, and a
 * cut-enabled flag styles two toggle buttons. Setters and change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then snapshots and clears those bits and
 * re-runs just the blocks whose mask overlaps them. Toggle clicks go through ActionClickListener
 * back into _internalCallbackOnClick, which forwards to whatever fragment is set at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import adapters.CompoundButtonAdapters;
import adapters.ViewAdapters;
import callback.ActionClickListener;
import resources.ResourceLoader;
import app.viewmodel.CutViewModel;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.videoeditor.CutFragment;
import com.dralatia.videoeditor.screenrecorder.videoeditor.view.VideoRangeSeekBar;
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel;

/**
 * Implements ClickHandler so one method can serve both toggle listeners, told apart by the source
 * id each listener was built with.
 */
public class FragmentCutBindingImpl extends CutFragmentBinding implements ActionClickListener.ClickHandler {

    /**
     * No included layouts, so mapBindings resolves views only from the root, the binding-tagged
     * views and the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8 to 16 of the bindings array. Slot 0 is the root and slots 1 to 7
     * hold views the layout tags for binding, so the array needs 17 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.player_control_view, 8);
        sViewsWithIds.put(R.id.action_layout, 9);
        sViewsWithIds.put(R.id.header_layout, 10);
        sViewsWithIds.put(R.id.close_iv, 11);
        sViewsWithIds.put(R.id.toggle_group, 12);
        sViewsWithIds.put(R.id.confirm_iv, 13);
        sViewsWithIds.put(R.id.thumb_info_layout, 14);
        sViewsWithIds.put(R.id.thumb_by_time, 15);
        sViewsWithIds.put(R.id.range_seek_bar, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Filled from presenter.getCutStartText() whenever a mask containing bit 0x1 is dirty.
     */
    private final TextView startLabel;
    /**
     * Filled from presenter.getCutDurationText() in the 0x188 group.
     */
    private final TextView endLabel;
    /**
     * Filled from presenter.getCutEndText() in the 0x190 group.
     */
    private final TextView durationLabel;
    /**
     * Built with source id 2 and attached to toggleMute, so its clicks reach case 2 of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener startClickListener;
    /**
     * Built with source id 1 and attached to toggleLoop, so its clicks reach case 1 of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener endClickListener;

    /**
     * mapBindings walks the root and fills a 17-entry array, which the private constructor unpacks
     * by index.
     */
    public FragmentCutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed-field slots. It must cover ids 0 to 4, which
        // executeBindings registers and onFieldChange switches on.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[9]
            , (ImageButton) bindings[11]
            , (ImageButton) bindings[13]
            , (ConstraintLayout) bindings[10]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (VideoRangeSeekBar) bindings[16]
            , (ToggleButton) bindings[4]
            , (FrameLayout) bindings[15]
            , (ConstraintLayout) bindings[14]
            , (RadioGroup) bindings[12]
            , (ToggleButton) bindings[3]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        // setTag(null) drops the binding tag that mapBindings used to locate each of these views.
        this.mRoot.setTag(null);
        this.startLabel = (TextView) bindings[5];
        this.startLabel.setTag(null);
        this.endLabel = (TextView) bindings[6];
        this.endLabel.setTag(null);
        this.durationLabel = (TextView) bindings[7];
        this.durationLabel.setTag(null);
        this.btnUndo.setTag(null);
        this.btnRedo.setTag(null);
        this.toggleMute.setTag(null);
        this.toggleLoop.setTag(null);
        // Links the root view back to this binding so it can be looked up from the view.
        setRootTag(root);
        // listeners
        this.startClickListener = new ActionClickListener(this, 2);
        this.endClickListener = new ActionClickListener(this, 1);
        // Sets only the invalidate-all bit and requests a pass. That first pass runs every group
        // and is what attaches the click listeners.
        invalidateAll();
    }

    /**
     * Called when an observable in a registered slot changes. The slot is the id given to
     * updateLiveDataRegistration or updateRegistration in executeBindings. For example, slot 3
     * holds cutDurationText and routes to onTitleChanged, which sets bit 0x8. Returning true makes
     * the base class schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLabelChanged((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 2 :
                return onFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onTitleChanged((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 4 :
                return onSubtitleChanged((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        CutFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // Case 1 comes from endClickListener and passes toggleLoop. Case 2 comes from
        // startClickListener and passes toggleMute. With no fragment set, the click is dropped,
        // and any other id does nothing.
        switch (sourceId) {
            case 1: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onToggleClick(toggleLoop);
                }
                break;
            }
            case 2: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onToggleClick(toggleMute);
                }
                break;
            }
        }
    }
    /**
     * Slot 1, the isLoading LiveData. Only field id 0 sets bit 0x2, under the lock, so the 0x142
     * group reruns; any other field id returns false and causes no rebind.
     */
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<Boolean> viewModelLoading, int fieldId) {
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
    /**
     * Slot 3, registered with presenter.cutDurationText. Field id 0 sets bit 0x8, which reruns the
     * 0x188 group that writes endLabel.
     */
    private boolean onTitleChanged(androidx.lifecycle.LiveData<String> presenterTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4, registered with presenter.cutEndText. Field id 0 sets bit 0x10, which reruns the
     * 0x190 group that writes durationLabel.
     */
    private boolean onSubtitleChanged(androidx.lifecycle.LiveData<String> presenterSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 0, registered with presenter.cutStartText. Field id 0 sets bit 0x1, which reruns the
     * 0x181 group that writes startLabel.
     */
    private boolean onLabelChanged(androidx.lifecycle.LiveData<String> presenterCutStartText, int fieldId) {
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
     * Slot 2, the cutEnabled ObservableBoolean. Field id 0 sets bit 0x4, which reruns the 0x184
     * group styling both toggles.
     */
    private boolean onFlagChanged(androidx.databinding.ObservableBoolean presenterCutEnabled, int fieldId) {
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
     * First each dirty group re-reads its source and re-registers it, then, once all values are
     * computed, the views are written. Each mask joins 0x100 (invalidate all), the bit of the
     * owning variable and the bit of the source. For example, 0x181 = 0x100 | 0x80 presenter | 0x1
     * cutStartText, so swapping the presenter refreshes all four presenter groups.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while views are being written
        // sets fresh bits and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.String presenterCutStartTextJavaLangObjectNullPresenterCutStartTextGetValue = null;
        android.graphics.drawable.Drawable toggleMuteAndroidBooleanTrueGDrawableBgBottomLineToggleMuteAndroidBooleanFalseNull = null;
        int presenterCutEnabledTsunsetOrangeTwhiteTToggleMuteTsunsetOrangeToggleMuteTwhiteF = 0;
        int viewModelIsLoadingJavaLangObjectNullViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable toggleLoopAndroidBooleanTrueGDrawableBgBottomLineToggleLoopAndroidBooleanFalseNull = null;
        java.lang.String presenterCutDurationTextJavaLangObjectNullPresenterCutDurationTextGetValue = null;
        boolean toggleMuteAndroidBooleanFalse = false;
        java.lang.String presenterCutEndTextJavaLangObjectNullPresenterCutEndTextGetValue = null;
        int presenterCutEnabledTsunsetOrangeTwhiteTToggleLoopTsunsetOrangeToggleLoopTwhiteF = 0;



        // read viewModel.isLoading
        androidx.lifecycle.LiveData<Boolean> viewModelIsLoading = null;
        // read presenter.cutStartText
        androidx.lifecycle.LiveData<String> presenterCutStartText = null;
        // read viewModel
        EditorViewModel viewModel = mViewModel;
        // read presenter.cutDurationText
        androidx.lifecycle.LiveData<String> presenterCutDurationText = null;
        // read presenter.cutEnabled
        androidx.databinding.ObservableBoolean presenterCutEnabled = null;
        // read presenter.cutEndText
        androidx.lifecycle.LiveData<String> presenterCutEndText = null;
        // read viewModel.isLoading.getValue()
        java.lang.Boolean viewModelIsLoadingJavaLangObjectNullViewModelIsLoadingGetValue = null;
        // read presenter.cutStartText.getValue()
        java.lang.String presenterCutStartTextJavaLangObjectNullPresenterCutStartTextGetValue1 = null;
        // read ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
        boolean viewModelIsLoadingGetValueJavaLangObjectNull = false;
        // read presenter
        CutViewModel presenter = mPresenter;
        // read presenter.cutEnabled.get()
        boolean presenterCutEnabledPresenterCutEnabled = false;
        // read presenter.cutEnabled.get()
        boolean presenterCutEnabledBoolean = false;
        // read presenter.cutDurationText.getValue()
        java.lang.String presenterCutDurationTextJavaLangObjectNullPresenterCutDurationTextGetValue1 = null;
        // read presenter.cutEndText.getValue()
        java.lang.String presenterCutEndTextJavaLangObjectNullPresenterCutEndTextGetValue1 = null;

        // 0x142 covers invalidate all, a replaced viewModel or a changed isLoading value.
        if ((dirtyFlags & 0x142L) != 0) {


            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            }
            // Re-registering on each pass moves the observer to the current LiveData. A null
            // viewModel passes null, which drops the old registration.
            updateLiveDataRegistration(1, viewModelIsLoading);


            // A missing viewModel, a missing LiveData or a null value all unbox to false through
            // safeUnbox. False gives btnUndo GONE and btnRedo VISIBLE, and true swaps the two.
            if (viewModelIsLoading != null) {
                // read viewModel.isLoading.getValue()
                viewModelIsLoadingJavaLangObjectNullViewModelIsLoadingGetValue = viewModelIsLoading.getValue();
            }


            // read ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
            viewModelIsLoadingGetValueJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelIsLoadingJavaLangObjectNullViewModelIsLoadingGetValue);



            if((dirtyFlags & 0x142L) != 0) {
                if(viewModelIsLoadingGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


            // read ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
            viewModelIsLoadingJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelIsLoadingGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
            viewModelIsLoadingJavaLangObjectNullViewGONEViewVISIBLE = ((!viewModelIsLoadingGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x181 reads cutStartText as is. If the presenter or the LiveData is null, the value
        // stays null and null is handed to BindingAdapters.setText.
        if ((dirtyFlags & 0x181L) != 0) {





            if (presenter != null) {
                // read presenter.cutStartText
                presenterCutStartText = presenter.getCutStartText();
            }
            updateLiveDataRegistration(0, presenterCutStartText);


            if (presenterCutStartText != null) {
                // read presenter.cutStartText.getValue()
                presenterCutStartTextJavaLangObjectNullPresenterCutStartTextGetValue1 = presenterCutStartText.getValue();
            }


            presenterCutStartTextJavaLangObjectNullPresenterCutStartTextGetValue = (presenterCutStartTextJavaLangObjectNullPresenterCutStartTextGetValue1);
        }
        // Both toggles are driven by one flag. When cutEnabled is true, toggleLoop is checked,
        // gets sunset_orange text and the bg_bottom_line background, and toggleMute gets the
        // opposite: unchecked, white text, no background. When it is false the pair swaps. A null
        // presenter or a null ObservableBoolean counts as false, so toggleMute then shows as
        // checked.
        if ((dirtyFlags & 0x184L) != 0) {


            if (presenter != null) {
                // read presenter.cutEnabled
                presenterCutEnabled = presenter.getCutEnabled();
            }
            // cutEnabled is an ObservableBoolean rather than LiveData, so it goes through
            // updateRegistration, in slot 2 to match case 2 of onFieldChange.
            updateRegistration(2, presenterCutEnabled);


            if (presenterCutEnabled != null) {
                // read presenter.cutEnabled.get()
                presenterCutEnabledBoolean = presenterCutEnabled.get();
            }


            presenterCutEnabledPresenterCutEnabled = (presenterCutEnabledBoolean);


            if((dirtyFlags & 0x184L) != 0) {
                if(presenterCutEnabledPresenterCutEnabled) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }


            // read presenter.cutEnabled.get() ? @color/sunset_orange : @color/white
            presenterCutEnabledTsunsetOrangeTwhiteTToggleLoopTsunsetOrangeToggleLoopTwhiteF = ((presenterCutEnabledPresenterCutEnabled) ? (ViewDataBinding.getColorFromResource(toggleLoop, R.color.sunset_orange)) : (ViewDataBinding.getColorFromResource(toggleLoop, R.color.white)));
            // read presenter.cutEnabled.get() ? @drawable/bg_bottom_line : null
            toggleLoopAndroidBooleanTrueGDrawableBgBottomLineToggleLoopAndroidBooleanFalseNull = ((presenterCutEnabledPresenterCutEnabled) ? (ResourceLoader.getDrawable(this.toggleLoop.getContext(), R.drawable.bg_bottom_line)) : (null));
            // read !presenter.cutEnabled.get()
            toggleMuteAndroidBooleanFalse = !presenterCutEnabledPresenterCutEnabled;
        if((dirtyFlags & 0x184L) != 0) {
            if(toggleMuteAndroidBooleanFalse) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
            }
        }


            // read !presenter.cutEnabled.get() ? @drawable/bg_bottom_line : null
            toggleMuteAndroidBooleanTrueGDrawableBgBottomLineToggleMuteAndroidBooleanFalseNull = ((toggleMuteAndroidBooleanFalse) ? (ResourceLoader.getDrawable(this.toggleMute.getContext(), R.drawable.bg_bottom_line)) : (null));
            // read !presenter.cutEnabled.get() ? @color/sunset_orange : @color/white
            presenterCutEnabledTsunsetOrangeTwhiteTToggleMuteTsunsetOrangeToggleMuteTwhiteF = ((toggleMuteAndroidBooleanFalse) ? (ViewDataBinding.getColorFromResource(toggleMute, R.color.sunset_orange)) : (ViewDataBinding.getColorFromResource(toggleMute, R.color.white)));
        }
        // 0x188 re-reads cutDurationText in slot 3. The write phase sends it to endLabel.
        if ((dirtyFlags & 0x188L) != 0) {





            if (presenter != null) {
                // read presenter.cutDurationText
                presenterCutDurationText = presenter.getCutDurationText();
            }
            updateLiveDataRegistration(3, presenterCutDurationText);


            if (presenterCutDurationText != null) {
                // read presenter.cutDurationText.getValue()
                presenterCutDurationTextJavaLangObjectNullPresenterCutDurationTextGetValue1 = presenterCutDurationText.getValue();
            }


            presenterCutDurationTextJavaLangObjectNullPresenterCutDurationTextGetValue = (presenterCutDurationTextJavaLangObjectNullPresenterCutDurationTextGetValue1);
        }
        // 0x190 re-reads cutEndText in slot 4. The write phase sends it to durationLabel.
        if ((dirtyFlags & 0x190L) != 0) {





            if (presenter != null) {
                // read presenter.cutEndText
                presenterCutEndText = presenter.getCutEndText();
            }
            updateLiveDataRegistration(4, presenterCutEndText);


            if (presenterCutEndText != null) {
                // read presenter.cutEndText.getValue()
                presenterCutEndTextJavaLangObjectNullPresenterCutEndTextGetValue1 = presenterCutEndText.getValue();
            }


            presenterCutEndTextJavaLangObjectNullPresenterCutEndTextGetValue = (presenterCutEndTextJavaLangObjectNullPresenterCutEndTextGetValue1);
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            // The write phase tests the same masks as the read phase, so a view is touched only
            // when its inputs were recomputed above.
            BindingAdapters.setText(this.startLabel, presenterCutStartTextJavaLangObjectNullPresenterCutStartTextGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            BindingAdapters.setText(this.endLabel, presenterCutDurationTextJavaLangObjectNullPresenterCutDurationTextGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            BindingAdapters.setText(this.durationLabel, presenterCutEndTextJavaLangObjectNullPresenterCutEndTextGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.btnUndo.setVisibility(viewModelIsLoadingJavaLangObjectNullViewVISIBLEViewGONE);
            this.btnRedo.setVisibility(viewModelIsLoadingJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            ViewAdapters.setBackground(this.toggleMute, toggleMuteAndroidBooleanTrueGDrawableBgBottomLineToggleMuteAndroidBooleanFalseNull);
            CompoundButtonAdapters.setChecked(this.toggleMute, toggleMuteAndroidBooleanFalse);
            this.toggleMute.setTextColor(presenterCutEnabledTsunsetOrangeTwhiteTToggleMuteTsunsetOrangeToggleMuteTwhiteF);
            ViewAdapters.setBackground(this.toggleLoop, toggleLoopAndroidBooleanTrueGDrawableBgBottomLineToggleLoopAndroidBooleanFalseNull);
            CompoundButtonAdapters.setChecked(this.toggleLoop, presenterCutEnabledPresenterCutEnabled);
            this.toggleLoop.setTextColor(presenterCutEnabledTsunsetOrangeTwhiteTToggleLoopTsunsetOrangeToggleLoopTwhiteF);
        }
        // Listeners are attached only when the invalidate-all bit is set. Replacing the fragment
        // does not reattach them, because a click reads mFragment when it happens.
        if ((dirtyFlags & 0x100L) != 0) {

            this.toggleMute.setOnClickListener(this.startClickListener);
            this.toggleLoop.setOnClickListener(this.endClickListener);
        }
    }
    /**
     * Stores the model and marks bit 0x40 so the isLoading group reruns, then notifies property id
     * 1 and schedules a rebind. The LiveData is re-read and re-observed only in the next
     * executeBindings.
     */
    @Override
    public void setViewModel(@Nullable EditorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in none of the executeBindings masks, so no view changes. The new fragment
     * matters only to later clicks.
     */
    @Override
    public void setFragment(@Nullable CutFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in the 0x181, 0x184, 0x188 and 0x190 masks, so one presenter swap refreshes all
     * three labels and both toggles.
     */
    @Override
    public void setPresenter(@Nullable CutViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Stays true from the constructor's invalidateAll until a pass clears the bits, and again
     * after any setter or observed change.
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
     * Assigns 0x100 rather than OR-ing it in. Leftover bits are replaced, yet every mask contains
     * 0x100, so no group is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.cutStartText
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): presenter.cutEnabled
        flag 3 (0x8L): presenter.cutDurationText
        flag 4 (0x10L): presenter.cutEndText
        flag 5 (0x20L): fragment
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): presenter
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
