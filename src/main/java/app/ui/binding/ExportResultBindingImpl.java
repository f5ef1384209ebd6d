/*
 * Binds the export result screen: app bar, toolbar, media thumbnail and play icon, share container
 * with suggestion text and an app list, an ad divider, an ad layout and an included ad layout.
 * Views are mapped into thirteen slots, and the included binding is placed in slot 2 inside the
 * view at slot 1. One local field, id 0, is observed for change events that set a dirty bit.
 * Rebinding resets the flags and runs pending bindings on the contained layout; pending-binding
 * checks and lifecycle owner changes are passed on to it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dralatia.videoeditor.screenrecorder.R;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;

public class ExportResultBindingImpl extends BaseScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots are sized to cover the root, the included layout and ids 3 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits inside the view at slot 1; its binding is stored in slot 2 and inflated
        // from the named ad layout.
        sIncludes.setIncludes(1, new String[] {"ad_gg_share_export"}, new int[] {2}, new int[] {R.layout.ad_gg_share_export});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.media_layout, 5);
        sViewsWithIds.put(R.id.thumb_iv, 6);
        sViewsWithIds.put(R.id.play_iv, 7);
        sViewsWithIds.put(R.id.share_container, 8);
        sViewsWithIds.put(R.id.suggestion_tv, 9);
        sViewsWithIds.put(R.id.shareable_app_rv, 10);
        sViewsWithIds.put(R.id.ad_divider, 11);
        sViewsWithIds.put(R.id.fb_ad_layout, 12);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout12;

    public ExportResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must match the largest index used below plus one, here 12 + 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ExportResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are ordered by the superclass parameter list, not by slot number, so each
        // cast must match the view type at that slot. The 1 reserves one observed local field.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[1]
            , (View) bindings[11]
            , (AppBarLayout) bindings[3]
            , (NativeAdLayout) bindings[12]
            , (NativeAdBinding3) bindings[2]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[9]
            , (ImageView) bindings[6]
            , (Toolbar) bindings[4]
            );
        RelativeLayout layoutRoot = this.rootLayout;
        this.setContainedBinding(permissionLayout);
        this.rootLayout12 = (RelativeLayout) bindings[0];
        // Clearing the root's tag marks it as already bound.
        this.rootLayout12.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; assigning it drops any pending 0x1 from the included
            // layout.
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
        // A change still waiting inside the contained layout also counts as pending, so callers
        // that check before drawing do not miss it.
        if (permissionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The contained layout gets the same owner so any LiveData it observes follows the same
        // lifecycle.
        permissionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        // Only local field 0 is observed; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onIncludedAdChanged((NativeAdBinding3) variable, fieldId);
        }
        return false;
    }
    private boolean onIncludedAdChanged(NativeAdBinding3 IncludedAd, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets flag 0x1 and returns true, which requests a rebind; other field ids
            // are ignored.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view values here depend on the flags; the pass clears them and runs the included
        // permission layout's pending bindings.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(permissionLayout);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedAd
        flag 1 (0x2L): null
    flag mapping end*/
}
