/*
 * Binds the shape picker layout. Ids are listed in pairs, each option row followed by its icon, so
 * rows fill the odd slots 1, 3, 5 and 7, icons fill the even slots 2, 4, 6 and 8, and the root
 * fills slot 0. The constructor reads those slots in the superclass's icon-first, circle-to-square
 * order. With no variables, only a single pending flag is kept.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class ShapePickerBindingImpl extends ShapePickerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Pairing example: shape_rectangle at 1 and its icon at 2 become rectangleOption and
        // rectangleIcon.
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.shape_rectangle, 1);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.iv_shape_rectangle, 2);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.shape_square, 3);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.iv_shape_square, 4);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.shape_oval, 5);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.iv_shape_oval, 6);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.shape_circle, 7);
        // This id's slot, 8, is the one the constructor passes as circleIcon.
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.iv_shape_cicle, 8);
    }
    // views
    private final LinearLayout rootLayout;

    public ShapePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShapePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced: bindings[8], [6], [2] and [4] become the circle, oval, rectangle and square
        // icons, and bindings[7], [5], [1] and [3] become the matching option rows.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is cleared after mapBindings has found it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the starting all-ones value with the only flag used.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no rebind is ever triggered by a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view state is touched. The pass only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
