/*
 * Binds a dialog layout whose root linear layout holds a container that includes a second layout,
 * ad_gg_video_view, with its own NativeAdBaseBinding, plus an image view and a NativeAdLayout
 * found by id. The public constructor maps the inflated views into a five-slot array and the
 * private one hands them to the NativeAdBinding superclass. After that, invalidateAll,
 * onFieldChange and executeBindings share one dirty-flag word guarded by the object's lock. This
 * layout has no expressions of its own, so invalidation, lifecycle owner and execution are all
 * passed on to the included binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.ads.NativeAdLayout;

public class AdVideoDialogBinding extends NativeAdBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // View slot 1 holds the include of ad_gg_video_view, and that layout's binding lands in
        // slot 2 of the mapped array, which the private constructor casts to NativeAdBaseBinding.
        INCLUDES.setIncludes(1, new String[]{"ad_gg_video_view"}, new int[]{2}, new int[]{com.dralatia.videoeditor.screenrecorder.R.layout.ad_gg_video_view});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.dralatia.videoeditor.screenrecorder.R.id.iv_close_dialog, 3);
        VIEWS_WITH_IDS.put(com.dralatia.videoeditor.screenrecorder.R.id.fb_ad_layout, 4);
    }

    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set so the binding reports pending work until invalidateAll narrows it
     * to 2; bit 1 marks a change reported by the included binding.
     */
    private long dirtyFlags = -1L;

    public AdVideoDialogBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private AdVideoDialogBinding(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 1, (FrameLayout) objects[1], (NativeAdLayout) objects[4], (NativeAdBaseBinding) objects[2], (ImageView) objects[3]);
        this.adContainer.setTag(null);
        // Links the included binding to this one so its rebind requests are routed through this
        // parent.
        setContainedBinding(this.adLayout);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Pending work in the included layout also counts, so executePendingBindings still runs
        // when only the child is dirty.
        return (this.adLayout.hasPendingBindings());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        this.adLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return markAdDirty((NativeAdBaseBinding) object, fieldId);
    }

    private boolean markAdDirty(NativeAdBaseBinding object, int fieldId) {
        // Field id 0 means all properties of the included binding changed; returning true makes
        // ViewDataBinding schedule a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.adLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Flags are cleared without being read because the only work is running the included
        // binding's pending bindings.
        ViewDataBinding.executeBindingsOn(this.adLayout);
    }

}
