/*
 * Fills the player layout's view fields by locating five views by id and passing them to the
 * superclass in its parameter order. The layout has no variables or observed fields. Its
 * dirty-flag cycle runs only as the bookkeeping the base class needs: invalidateAll sets a bit and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dralatia.videoeditor.screenrecorder.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class FragmentPlayerBindingImpl extends FragmentPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers index the array from mapBindings. For example, background_iv lands in slot
        // 2, which the constructor passes as backgroundIv.
        sViewsWithIds.put(R.id.bg_container, 1);
        sViewsWithIds.put(R.id.background_iv, 2);
        sViewsWithIds.put(R.id.player_wrapper, 3);
        sViewsWithIds.put(R.id.player_view, 4);
        sViewsWithIds.put(R.id.overlay_container, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    /**
     * Six slots: the root at index 0 plus the five ids mapped above.
     */
    public FragmentPlayerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (FragmentContainerView) bindings[5]
            , (PlayerView) bindings[4]
            , (ConstraintLayout) bindings[3]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables, so a pass only clears the flags that invalidateAll set.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

    /**
     * Sets the single bit so hasPendingBindings returns true until the scheduled pass clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
