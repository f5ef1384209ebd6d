/*
 * Binds the native ad layout: the root LinearLayout fills slot 0, and four ids fill slots 1 to 4
 * in the order container, title, icon, button. The constructor reorders those slots into the
 * superclass's parameter order. There are no variables, so binding only tracks and clears a single
 * pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.MediaView;

public class NativeAdBindingImpl extends NativeAdBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.ad_choices_container, 1);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.native_ad_title, 2);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.native_icon_view, 3);
        // The call-to-action id lands in the last slot even though the constructor passes it
        // second.
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.native_ad_call_to_action, 4);
    }
    // views
    private final LinearLayout rootLayout;

    public NativeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NativeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order. For example, bindings[4] (the call-to-action id) goes to
        // callToActionButton, and bindings[2] (the title id) goes to adTitleText.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (Button) bindings[4]
            , (TextView) bindings[2]
            , (MediaView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is cleared once mapping is complete.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment resets every flag to the single invalidate bit.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound into the ad views here. The pass only marks itself done.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
