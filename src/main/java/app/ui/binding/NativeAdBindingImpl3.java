/*
 * Binds a native ad card layout that holds two ad containers, each of a different ad library's
 * native ad view type. It also holds the icon, title, description and call-to-action button inside
 * the second container. The views are mapped once into an array and passed to the parent's fields.
 * There are no bound expressions, so a rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NativeAdBindingImpl3 extends NativeAdBinding5  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The ids map to slots 1 to 6. Slot 0 is the card root, which has no id entry.
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.fb_ad_layout, 1);
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.gg_ad_container, 2);
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.gg_ad_icon, 3);
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.gg_ad_title, 4);
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.gg_ad_description, 5);
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.gg_ad_call_to_action_btn, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    private long mDirtyFlags = -1L;
    public NativeAdBindingImpl3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private NativeAdBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, not slot order. For example, the
        // call-to-action button in slot 6 is passed second, before the container in slot 2.
        super(bindingComponent, root, 0
            , (com.facebook.ads.NativeAdLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind. Since nothing is bound, that pass only clears the flag.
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
                // One bit is enough because there is nothing to track beyond "a rebind is
                // pending".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no data change can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is what makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
