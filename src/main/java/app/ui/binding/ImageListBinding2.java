/*
 * Binds an image list screen that contains an included permission-request layout, and keeps that
 * included binding in step with this one. The included binding occupies local field slot 0, so its
 * changes reach onFieldChange, which marks bit 0x1. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the included binding. This binding reads
 * no variables itself, so each pass only clears its own mask and then runs the included binding's
 * pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ImageListBinding2 extends RefreshListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root (index 0) includes permission_request_layout at array slot 1; the five slots
        // are the root, the include and the three ids below.
        sIncludes.setIncludes(0, new String[] {"permission_request_layout"}, new int[] {1}, new int[] {com.dralatia.videoeditor.screenrecorder.R.layout.permission_request_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.swipe_refresh_ll, 2);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.image_rv, 3);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.empty_tv, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mRootLayout;

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that LiveData observed by the included layout follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    public ImageListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImageListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that setContainedBinding uses to watch the
        // included binding.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (RecyclerView) bindings[3]
            , (SimpleLabelBinding) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
            );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Registering the included binding links its change notifications to onFieldChange with
        // localFieldId 0.
        setContainedBinding(includedView);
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
        // Pending work in the included layout counts as pending here, so a caller that flushes
        // this binding also flushes the include.
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes a full refresh reach its views too.
        includedView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((SimpleLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(SimpleLabelBinding includedBinding, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks this binding dirty; any other id is ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending pass right after clearing this mask, so both update
        // in the same call.
        ViewDataBinding.executeBindingsOn(this.includedView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedView
        flag 1 (0x2L): null
    flag mapping end*/
}
