/*
 * Binds the image picker layout by mapping its root and five views with ids into an array and
 * handing those views to the parent's fields. No expressions are bound, so the dirty flag only
 * tracks whether the single full rebind has run, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ImagePickerBindingImpl extends ImagePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.toolbar, 1);
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.back_btn, 2);
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.bucket_spinner, 3);
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.image_rv, 4);
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.no_image_message_tv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ImagePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five ids at 1 to 5. The constructor casts each slot to
        // the type the parent expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ImagePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, the back
        // button comes from slot 2, while the toolbar from slot 1 goes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Spinner) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's lookup tag is no longer needed once mapping is done. setRootTag then marks
        // the root as belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
                // The single bit makes a rebind pending even though nothing is bound; the next
                // pass only clears the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all this pass does. After it, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
