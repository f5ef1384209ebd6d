/*
 * Fills the upgrade dialog's views by mapping four view ids to array slots and passing them to
 * ButtonPanelBinding in that class's parameter order. The dialog has no variables or observed
 * fields, so the dirty-flag methods only set, clear and test a single bit to keep the base class's
 * rebind scheduling consistent.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;

public class UpgradeDialogBindingImpl extends ButtonPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot order follows the layout ids. For example, upgrade_btn is slot 3 and is passed
        // second to the superclass.
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.upgrade_or_watch_ads_tv, 2);
        sViewsWithIds.put(R.id.upgrade_btn, 3);
        sViewsWithIds.put(R.id.watch_ads_btn, 4);
    }
    // views
    @NonNull
    private final FrameLayout mRoot;

    /**
     * Five slots: the root at index 0 and the four mapped ids.
     */
    public UpgradeDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UpgradeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is 1, 3, 2, 4, which follows the superclass parameters rather than the
        // slot numbers.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Button) bindings[3]
            , (TextView) bindings[2]
            , (Button) bindings[4]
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
     * Sets the one bit and requests a pass, and that pass only clears it.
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
