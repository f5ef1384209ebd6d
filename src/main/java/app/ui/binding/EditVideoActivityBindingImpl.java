/*
 * Keeps titleText in step with the title LiveData of the current EditorViewModel. Three events
 * each set a bit in mDirtyFlags and request a rebind: setting the view model, a title change
 * reported through observer slot 0, and invalidateAll. executeBindings then takes and clears the
 * flags under the lock, re-registers the observer on the current title LiveData and writes its
 * value into titleText.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel;

import adapters.BindingAdapters;

public class EditVideoActivityBindingImpl extends EditVideoActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.type_setting_layout, 3);
        sViewsWithIds.put(R.id.menu_state_iv, 4);
        sViewsWithIds.put(R.id.save_btn, 5);
        sViewsWithIds.put(R.id.player_container_view, 6);
        sViewsWithIds.put(R.id.nav_host_fragment, 7);
    }

    // views
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a title change, 0x2 a new view model and 0x4 a full invalidation. The value -1
     * lasts only until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public EditVideoActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * titleText fills slot 1, which no id in sViewsWithIds claims, so mapBindings finds it by its
     * binding tag instead. That is why its tag is cleared below along with the root's.
     */
    private EditVideoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (androidx.fragment.app.FragmentContainerView) bindings[7]
                , (androidx.fragment.app.FragmentContainerView) bindings[6]
                , (android.widget.ImageButton) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the only observed field, and executeBindings registers it on the title
                // LiveData.
                return onViewModelTitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onViewModelTitleChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the title dirty. Any other id returns false and requests no
            // rebind.
            case 0 -> {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(EditorViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property callbacks are notified before the rebind is queued. The view itself changes
        // only when executeBindings runs.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditorViewModel viewModel = this.viewModel;
        String viewModelTitleGet = null;
        // Any of the three bits triggers the same work. For example, setViewModel leaves the flags
        // at 0x2, and 0x2 & 7 = 2, so the title is re-read.
        final long dirtyVar = dirtyFlags & 7L;

        if (dirtyVar != 0) {
            LiveData<String> viewModelTitle = null;
            if (viewModel != null) {
                viewModelTitle = viewModel.getTitle();
            }
            // This runs even when viewModelTitle is null, which drops the observer left on the
            // previous view model's LiveData.
            updateLiveDataRegistration(0, viewModelTitle);



            if (viewModelTitle != null) {
                // getValue is null until the LiveData has a value, so null can reach setText here
                // as well as when there is no view model.
                viewModelTitleGet = viewModelTitle.getValue();
            }
        }

        if (dirtyVar != 0) {
            BindingAdapters.setText(this.titleText, viewModelTitleGet);
        }
    }
}
