/*
 * Maps a recordings screen into FragmentRefreshListBinding and embeds the binding of an included
 * permission_request_layout. The screen holds a swipe-refresh list, empty text, loading and
 * storage progress bars, storage and duration texts, a record button and a timer. This binding
 * binds no values itself. Its work is keeping the included binding in step: pending checks,
 * invalidation, execution and the lifecycle owner are all passed on to recordsState.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dralatia.videoeditor.screenrecorder.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class VideoListBinding extends FragmentRefreshListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 13 slots in total. setIncludes says the view in slot 1 contains one include of
        // permission_request_layout, whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[] {"permission_request_layout"},
            new int[] {2},
            new int[] {R.layout.permission_request_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_ll, 3);
        sViewsWithIds.put(R.id.video_rv, 4);
        sViewsWithIds.put(R.id.empty_tv, 5);
        sViewsWithIds.put(R.id.load_data_pb, 6);
        sViewsWithIds.put(R.id.storage_info_ll, 7);
        sViewsWithIds.put(R.id.storage_pb, 8);
        sViewsWithIds.put(R.id.available_storage_tv, 9);
        sViewsWithIds.put(R.id.allowed_duration_tv, 10);
        sViewsWithIds.put(R.id.record_fab, 11);
        sViewsWithIds.put(R.id.timer_tv, 12);
    }
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout storageInfoContainer;
    private final RelativeLayout recordContainer;

    public VideoListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VideoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included binding, which onFieldChange
        // handles. Slot 2 arrives as a SimpleLabelBinding, not a View.
        super(bindingComponent, root, 1
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (ProgressBar) bindings[6]
            , (SimpleLabelBinding) bindings[2]
            , (RelativeLayout) bindings[7]
            , (FloatingActionButton) bindings[11]
            , (ProgressBar) bindings[8]
            , (SwipeRefreshLayout) bindings[3]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[4]
            );
        this.storageInfoContainer = (RelativeLayout) bindings[0];
        this.storageInfoContainer.setTag(null);
        // Slot 1 is the container holding the include; slot 0 is the root.
        this.recordContainer = (RelativeLayout) bindings[1];
        this.recordContainer.setTag(null);
        // Links recordsState to this binding so it is bound as part of it rather than on its own.
        setContainedBinding(this.recordsState);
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
        // Own flags are checked first under the lock and the child is asked outside it; the result
        // is true if either side has work.
        if (this.recordsState.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Cascades, so the child also redoes its whole binding on the next pass.
        this.recordsState.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPermissionChanged((SimpleLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onPermissionChanged(SimpleLabelBinding SimpleLabel, int fieldId) {
        // Marks 0x1 only for fieldId 0 and returns true so a rebind is requested; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's own, empty, work.
        ViewDataBinding.executeBindingsOn(recordsState);
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        this.recordsState.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): emptyState
        flag 1 (0x2L): null
        flag mapping end*/
}
