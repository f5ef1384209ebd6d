/*
 * Fills an ItemSelectBinding with the views of an item: the thumb_container card, the iv_thumb
 * image, a checkbox_container layout holding cb_select and iv_check, and the tv_selectedId text.
 * The RelativeLayout root in slot 0 is passed to the superclass with the other views instead of
 * being kept in a field here. No expression is bound and nothing is observed, so each rebind only
 * clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;

public class VideoThumbItemBindingImpl extends ItemSelectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumb_container, 1);
        sViewsWithIds.put(R.id.iv_thumb, 2);
        sViewsWithIds.put(R.id.checkbox_container, 3);
        sViewsWithIds.put(R.id.cb_select, 4);
        sViewsWithIds.put(R.id.iv_check, 5);
        sViewsWithIds.put(R.id.tv_selectedId, 6);
    }

    /**
     * Any non-zero value keeps hasPendingBindings true. The constructor's invalidateAll sets it to
     * 1, and the first rebind clears it.
     */
    private long mDirtyFlags = -1L;

    public VideoThumbItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VideoThumbItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings returns seven slots, with the root at 0 and the six ids at 1 to 6. They are
        // passed in ItemSelectBinding's parameter order, not in slot order.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.TextView) bindings[6]
        );
        // The tag is cleared on the superclass field rightLayout before setRootTag links this
        // binding to root.
        this.rightLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
