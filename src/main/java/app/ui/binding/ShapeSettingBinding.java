/*
 * Concrete binding for the shape setting layout, built on MainContentBinding2. The public
 * constructor lets mapBindings collect the RelativeLayout root and thirteen id-mapped views into a
 * fourteen-slot array. The private constructor casts each slot and passes the views to the
 * superclass constructor. With no variables or observed fields, onFieldChange always returns false
 * and executeBindings just clears the dirty flags, which leaves hasPendingBindings false until the
 * next invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShapeSettingBinding  extends MainContentBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must agree with the indexes read in the private constructor; for instance
     * tool_bar is slot 2 and is passed as the Toolbar argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.app_bar, 1);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.tool_bar, 2);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.content, 3);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.divider, 4);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.values_layout, 5);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.progress_bar, 6);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.option_layout, 7);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.layout_shape, 8);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.iv_shape, 9);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.tv_shape, 10);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.layout_ratio, 11);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.tv_ratio_value, 12);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.tv_ratio_label, 13);
    }
    // views
    private final RelativeLayout rootLayout;

    public ShapeSettingBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root at 0 and ids 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ShapeSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bindings[9], the shape image, is passed fourth, and bindings[13], [12] and [10] are the
        // three text views passed in a row.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit suffices because nothing is bound; it only marks a pass as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
