/*
 * Binds text settings controls to a TextSettingsViewModel. A size slider follows the view model's
 * font size LiveData, three alignment buttons are tinted by its alignment LiveData, and taps on
 * those buttons write a new alignment back. setViewModel marks bit 0x4 and requests a rebind.
 * executeBindings then reads both LiveData values, registers them in local slots 0 and 1 so that
 * later changes reach onChangeScale and onChangeAlignment, and updates only the views whose bits
 * are dirty. Taps go through three ActionClickListener objects, whose source ids 1, 2 and 3 select
 * ALIGN_NORMAL, ALIGN_CENTER and ALIGN_OPPOSITE.
 */
package app.ui.binding;

import android.text.Layout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.ColorStateListAdapter;
import callback.ActionClickListener;

import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.TextSettingsViewModel;
import com.google.android.material.slider.Slider;

public class TextSettingsBinding extends TextAlignBinding implements ActionClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the scale label is found by id (slot 5); the buttons and the slider in slots 1 to 4
        // are located by mapBindings from their binding tags.
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.scale_label, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    // variables

    @Override
    public void setViewModel(@Nullable TextSettingsViewModel ViewModel) {
        // The new view model takes effect only on the next pass, through the dirty bit set below.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both the 0xd and 0xe masks, so a new view model causes both the
            // scale and the alignment to be read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener alignCenterListener;
    @Nullable
    private final android.view.View.OnClickListener alignOppositeListener;
    @Nullable
    private final android.view.View.OnClickListener alignNormalListener;

    public TextSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TextSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives one observation slot each to the scale LiveData and the
        // alignment LiveData.
        super(bindingComponent, root, 2
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[3]
            , (TextView) bindings[5]
            , (Slider) bindings[4]
            );
        this.alignCenterButton.setTag(null);
        this.alignLeftButton.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.alignRightButton.setTag(null);
        this.sizeSlider.setTag(null);
        setRootTag(root);
        // listeners
        alignCenterListener = new ActionClickListener(this, 2);
        // Source ids tie each listener to a case in _internalCallbackOnClick: 1 is the left button
        // (normal), 2 the center button and 3 the right button (opposite).
        alignOppositeListener = new ActionClickListener(this, 3);
        alignNormalListener = new ActionClickListener(this, 1);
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
                // Bit 0x8 falls inside 0xd, 0xe and the listener test, so the first pass sets the
                // listeners, the tints and the slider.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // executeBindings registers the scale LiveData in slot 0 and the alignment
                // LiveData in slot 1, so these casts match what each slot holds.
                return onChangeScale((androidx.lifecycle.LiveData<Float>) object, fieldId);
            case 1 :
                return onChangeAlignment((androidx.lifecycle.LiveData<android.text.Layout.Alignment>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScale(androidx.lifecycle.LiveData<Float> ViewModelScale, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the LiveData value change; it marks 0x1 so that only the slider branch
            // runs again.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAlignment(androidx.lifecycle.LiveData<android.text.Layout.Alignment> ViewModelAlignment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks 0x2 so that only the alignment tint branch runs again.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under the lock keeps bits set by a concurrent setter or
            // LiveData change for the next pass.
            mDirtyFlags = 0;
        }
        LiveData<Float> ViewModelScale = null;
        float viewModelScaleValue = 0f;
        LiveData<Layout.Alignment> ViewModelAlignment = null;
        Layout.Alignment viewModelAlignment = null;
        boolean viewModelAlignmentIsAlignNormal = false;
        boolean viewModelAlignmentIsAlignOpposite = false;
        boolean viewModelAlignmentIsAlignCenter = false;
        int alignNormalTint = 0;
        int alignOppositeTint = 0;
        int alignCenterTint = 0;
        TextSettingsViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd means scale (0x1), view model (0x4) or full invalidation (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scale
                        ViewModelScale = viewModel.getFontSize();
                    }
                    // Registering again on every scale pass moves the observer to the current view
                    // model's LiveData; with a null view model the LiveData is null, and the
                    // previous observation is dropped. safeUnbox below turns a missing value into
                    // 0f, so with no view model or no value yet the slider is set to 0.
                    updateLiveDataRegistration(0, ViewModelScale);

                    // read viewModel.scale.getValue(), 0 when there is none
                    viewModelScaleValue = ViewDataBinding.safeUnbox(ViewModelScale != null ? ViewModelScale.getValue() : null);
            }
            // Mask 0xe means alignment (0x2), view model (0x4) or full invalidation (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alignment
                        ViewModelAlignment = viewModel.getAlignment();
                    }
                    updateLiveDataRegistration(1, ViewModelAlignment);

                    if (ViewModelAlignment != null) {
                        // read viewModel.alignment.getValue()
                        viewModelAlignment = ViewModelAlignment.getValue();
                    }

                // With a null alignment all three tests are false, so every button gets the grey
                // tint.
                viewModelAlignmentIsAlignNormal = viewModelAlignment == Layout.Alignment.ALIGN_NORMAL;
                viewModelAlignmentIsAlignOpposite = viewModelAlignment == Layout.Alignment.ALIGN_OPPOSITE;
                viewModelAlignmentIsAlignCenter = viewModelAlignment == Layout.Alignment.ALIGN_CENTER;

                if((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= (viewModelAlignmentIsAlignNormal) ? 0x80L : 0x40L;
                }
                if((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= (viewModelAlignmentIsAlignOpposite) ? 0x200L : 0x100L;
                }
                if((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= (viewModelAlignmentIsAlignCenter) ? 0x20L : 0x10L;
                }
                // the button of the selected alignment is tinted orange, the others grey
                alignNormalTint = viewModelAlignmentIsAlignNormal ? getColorFromResource(alignLeftButton, com.dralatia.videoeditor.screenrecorder.R.color.sunset_orange) : getColorFromResource(alignLeftButton, com.dralatia.videoeditor.screenrecorder.R.color.grey);
                // Example: ALIGN_OPPOSITE makes only this tint orange, and it is applied to the
                // right button further down; the left and center buttons stay grey.
                alignOppositeTint = viewModelAlignmentIsAlignOpposite ? getColorFromResource(alignRightButton, com.dralatia.videoeditor.screenrecorder.R.color.sunset_orange) : getColorFromResource(alignRightButton, com.dralatia.videoeditor.screenrecorder.R.color.grey);
                alignCenterTint = viewModelAlignmentIsAlignCenter ? getColorFromResource(alignCenterButton, com.dralatia.videoeditor.screenrecorder.R.color.sunset_orange) : getColorFromResource(alignCenterButton, com.dralatia.videoeditor.screenrecorder.R.color.grey);
            }
        }
        // Listeners are attached only on a full invalidation; they are final fields, so a single
        // attachment lasts.
        if ((dirtyFlags & 0x8L) != 0) {
            this.alignCenterButton.setOnClickListener(alignCenterListener);
            this.alignLeftButton.setOnClickListener(alignNormalListener);
            this.alignRightButton.setOnClickListener(alignOppositeListener);
        }
        // View.setBackgroundTintList exists only from API 21, so older devices keep their default
        // button background without the selection highlight.
        if ((dirtyFlags & 0xeL) != 0 && getBuildSdkInt() >= 21) {
            this.alignCenterButton.setBackgroundTintList(ColorStateListAdapter.fromColor(alignCenterTint));
            this.alignLeftButton.setBackgroundTintList(ColorStateListAdapter.fromColor(alignNormalTint));
            this.alignRightButton.setBackgroundTintList(ColorStateListAdapter.fromColor(alignOppositeTint));
        }
        // Uses the same 0xd mask as the read above, so viewModelScaleValue has always been
        // computed in this pass when it is written here.
        if ((dirtyFlags & 0xdL) != 0) {
            this.sizeSlider.setValue(viewModelScaleValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        TextSettingsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Each case checks the view model at tap time, and a null view model makes the tap do
        // nothing. Example: tapping the right button sends source id 3 and sets ALIGN_OPPOSITE;
        // when the alignment LiveData then emits, onChangeAlignment marks 0x2 and the next pass
        // re-tints the buttons.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setAlignment(android.text.Layout.Alignment.ALIGN_NORMAL);
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setAlignment(android.text.Layout.Alignment.ALIGN_CENTER);
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setAlignment(android.text.Layout.Alignment.ALIGN_OPPOSITE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scale
        flag 1 (0x2L): viewModel.alignment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L) / 5 (0x20L): alignment is not / is ALIGN_CENTER
        flag 6 (0x40L) / 7 (0x80L): alignment is not / is ALIGN_NORMAL
        flag 8 (0x100L) / 9 (0x200L): alignment is not / is ALIGN_OPPOSITE
    flag mapping end*/
}
