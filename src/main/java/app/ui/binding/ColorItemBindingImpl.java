/*
 * Binds the color item layout, where the root card fills slot 0 and the color view fills slot 1.
 * Its one variable, the click handler, has its own dirty bit. Setting the handler stores it, marks
 * bit 0x1 and requests a rebind, and executeBindings then copies it onto the card as its click
 * listener. A full invalidate uses bit 0x2, and either bit makes the pass reapply the listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class ColorItemBindingImpl extends ColorItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.color_view, 1);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    public ColorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root card in slot 0 and color_view in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ColorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (View) bindings[1]
        );
        // The root is the card itself, so there is no separate root field. Its binding tag is
        // cleared once mapping is done.
        this.cardView.setTag(null);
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
            // Right after construction the flags are 0x2, so the first pass applies whatever
            // handler is set at that moment, even null.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        // The field is written before the bit is set, so any pass that sees bit 0x1 reads the new
        // handler.
        this.clickHandler = clickHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property observers using id 6 before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under one lock. A setter call made during the pass
            // therefore sets its bit again and gets a pass of its own.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The handler is read once into a local, outside the lock. The pass uses that snapshot
        // even if the field changes afterwards.
        View.OnClickListener clickHandler = this.clickHandler;
        // The mask 0x3 covers both the handler bit and the invalidate bit. For example, flags of
        // 0x1 or 0x2 give a nonzero result and the listener is set, while 0 skips the call. A null
        // handler is passed through as a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardView.setOnClickListener(clickHandler);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
