/*
 * Finds the three pickers and the LinearLayout root during construction and passes the pickers to
 * TimePickerBinding. With no binding expressions, each bind cycle only sets and clears one dirty
 * bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;

public class TimePickerBindingImpl extends TimePickerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The picker ids map to slots 1, 2 and 3; slot 0, the root LinearLayout, is located by its
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.np_hours, 1);
        sViewsWithIds.put(R.id.np_minutes, 2);
        sViewsWithIds.put(R.id.np_seconds, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mLayout;

    public TimePickerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, for indices 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4 , sIncludes, sViewsWithIds));
    }
    private TimePickerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.NumberPicker) bindings[1]
            , (android.widget.NumberPicker) bindings[2]
            , (android.widget.NumberPicker) bindings[3]
            );
        this.mLayout = (android.widget.LinearLayout) bindings[0];
        this.mLayout.setTag(null);
        // Stores the binding on the root view, then invalidateAll schedules a pass that has
        // nothing to set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true between invalidateAll and the next executeBindings, and false after that.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
