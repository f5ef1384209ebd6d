/*
 * Maps a storage-choice layout into RadioOptionsBinding's fields: a radio group with internal and
 * external storage options, each with free-space and duration texts. No values are bound here. The
 * flags only track the first pass, which binds nothing and clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;

public class StorageSelectBinding extends RadioOptionsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1–7; slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.storage_rg, 1);
        sViewsWithIds.put(R.id.internal_storage_rb, 2);
        sViewsWithIds.put(R.id.internal_free_space_tv, 3);
        sViewsWithIds.put(R.id.internal_duration_tv, 4);
        sViewsWithIds.put(R.id.external_storage_rb, 5);
        sViewsWithIds.put(R.id.sd_free_space_tv, 6);
        sViewsWithIds.put(R.id.sd_duration_tv, 7);
    }
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout storageLayout;

    public StorageSelectBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StorageSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. Slot 5 (external
        // radio button) comes first and slot 1 (radio group) last, so a change to either list must
        // keep them in step.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (RadioButton) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (RadioGroup) bindings[1]
            );
        // Root is kept privately because the superclass does not receive it.
        this.storageLayout = (LinearLayout) bindings[0];
        this.storageLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; it lets hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
