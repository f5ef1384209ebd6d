/*
 * Binds a list layout (app bar, toolbar, SwipeRefreshLayout, RecyclerView and text views) into a
 * ListFragmentBinding, and embeds a child binding for the included permission_request_layout. The
 * include's binding fills slot 1 and is registered as a contained binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it after handling this
 * binding's own flags, which only record that a pass is due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dralatia.videoeditor.screenrecorder.R;

public class TrashBindingImpl extends ListFragmentBinding {

    /**
     * Sized for the eight binding slots. Entry 0 says that the root's include of
     * permission_request_layout fills slot 1 with that layout's binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"permission_request_layout"}, new int[]{1}, new int[]{
                R.layout.permission_request_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.trash_day_explanation_tv, 4);
        sViewsWithIds.put(R.id.swipe_refresh_ll, 5);
        sViewsWithIds.put(R.id.media_rv, 6);
        sViewsWithIds.put(R.id.empty_tv, 7);
    }

    // views
    private final RelativeLayout rootLayout;

    /**
     * Bit 0x1 is set when the included binding reports field id 0 through observer slot 0, and bit
     * 0x2 is set by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TrashBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TrashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (SimpleLabelBinding) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this the child's containing binding, so a rebind that the child requests is routed
        // through this binding.
        setContainedBinding(this.emptyState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidating the child as well keeps it from keeping stale values after a full refresh.
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child pass counts as pending here, because the child's rebind runs from this
        // binding's executeBindings.
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onPermissionChanged((SimpleLabelBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onPermissionChanged(SimpleLabelBinding Permission, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner, so any LiveData it observes follows this lifecycle.
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.emptyState);
    }
}
