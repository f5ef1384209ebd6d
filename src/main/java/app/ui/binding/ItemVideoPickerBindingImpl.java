/*
 * Binds one video picker item to its views and applies a click listener to the root layout. The
 * constructor maps the root and three child views, then marks everything dirty. setClickListener
 * stores the listener, sets bit 0x1 and schedules a rebind. executeBindings takes the flags under
 * a lock and, if the listener bit or the full-rebind bit is set, installs the listener on the
 * root.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;

public class ItemVideoPickerBindingImpl extends ItemVideoPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 hold the thumbnail, counter and duration views; slot 0 is the root.
        sViewsWithIds.put(R.id.thumb_image_view, 1);
        sViewsWithIds.put(R.id.counter_tv, 2);
        sViewsWithIds.put(R.id.duration_tv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemVideoPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVideoPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters (counter, duration, thumbnail), not the slot
        // numbers 2, 3, 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer runs before this body, so this call overwrites its all-ones value
        // with 0x2 and the first pass applies the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 stands for a full rebind; assigning it clears any pending 0x1.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Bit 0x1 records that the listener changed; OR keeps any full-rebind bit already set.
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners using the id that stands for this variable, before the
        // rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under one lock, so a change that arrives during the pass
        // sets a fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // The 0x3 mask covers the listener bit and the full-rebind bit. For example, after only
        // setClickListener the flags are 0x1, and 0x1 & 0x3 is nonzero, so the listener is
        // applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener goes on the whole root layout, so a tap anywhere in the item reaches
            // it; a null listener is passed through unchanged.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
