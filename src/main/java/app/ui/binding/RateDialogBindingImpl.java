/*
 * Fills the rating dialog's views by mapping ten view ids to array slots and handing them to
 * ShareActionsBinding's constructor in the order it expects. The dialog has no variables or
 * observed fields. invalidateAll, executeBindings and hasPendingBindings only set, clear and test
 * one dirty bit so the base class's rebind scheduling stays consistent.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;

public class RateDialogBindingImpl extends ShareActionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 10 follow the layout ids. For example, rate_star_five gets slot 7, and the
        // constructor passes slot 7 sixth.
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.rate_msg_tv, 2);
        sViewsWithIds.put(R.id.rate_star_one, 3);
        sViewsWithIds.put(R.id.rate_star_two, 4);
        sViewsWithIds.put(R.id.rate_star_three, 5);
        sViewsWithIds.put(R.id.rate_star_four, 6);
        sViewsWithIds.put(R.id.rate_star_five, 7);
        sViewsWithIds.put(R.id.open_store_to_rate_btn, 8);
        sViewsWithIds.put(R.id.feedback_tv, 9);
        sViewsWithIds.put(R.id.rate_hand_iv, 10);
    }
    // views
    @NonNull
    private final FrameLayout mRoot;

    /**
     * Eleven slots: the root at index 0 plus the ten mapped ids.
     */
    public RateDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the superclass parameters, not by slot. The order runs 1, 9, 8,
        // 10, 2, then the stars as 7, 6, 3, 5, 4.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (ImageView) bindings[10]
            , (TextView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            );
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No bindings to apply, so a pass only clears the flag.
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
     * Sets the one bit so a rebind is scheduled and hasPendingBindings reports true until it runs.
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
