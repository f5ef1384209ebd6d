/*
 * Binds a constraint-layout item whose one tagged image view receives the click handler kept by
 * HeaderItemBinding. setClickHandler stores the handler, sets bit 1 and schedules a rebind, and
 * executeBindings then copies the handler onto the image view. invalidateAll sets bit 2, so the
 * first pass after construction also applies the handler, even while it is still null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ClickableItemBinding extends HeaderItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private final ConstraintLayout rootLayout;

    private final ImageView imageView;

    private long dirtyFlags = -1L;

    public ClickableItemBinding(DataBindingComponent component, View root) {
        // With no includes and no id table, only the two tagged views are mapped: the root in slot
        // 0 and the image view in slot 1.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private ClickableItemBinding(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 0);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);

        this.imageView = (ImageView) objects[1];
        this.imageView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are read and reset under the lock, so a setClickHandler call that races with
            // this pass sets a fresh bit and triggers another rebind instead of being lost.
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        // Mask 3 covers both bits: after construction the flags are 2, after setClickHandler alone
        // they are 1, and either gives a nonzero result.
        if ((dirtyFlags & 3) != 0) {
            this.imageView.setOnClickListener(clickHandler);
        }
    }
}
