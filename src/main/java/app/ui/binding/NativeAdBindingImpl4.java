/*
 * Locates the native-ad layout's views once, during construction, and hands them to
 * NativeAdBinding6. The layout has no binding expressions, so each binding cycle only clears its
 * dirty flag. The constructor calls invalidateAll, which sets the single bit and requests a
 * rebind, and executeBindings resets the flag to zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;

public class NativeAdBindingImpl4 extends NativeAdBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 come from view ids; slot 0, the CardView root, is found through its binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loading_progress, 1);
        sViewsWithIds.put(R.id.fb_ad_layout, 2);
        sViewsWithIds.put(R.id.gg_ad_container, 3);
        sViewsWithIds.put(R.id.gg_ad_icon, 4);
        sViewsWithIds.put(R.id.gg_ad_title, 5);
        sViewsWithIds.put(R.id.gg_ad_description, 6);
        sViewsWithIds.put(R.id.gg_ad_call_to_action_btn, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mCardContainer;

    /**
     * Asks mapBindings for 8 slots, covering indices 0 through 7.
     */
    public NativeAdBindingImpl4(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8 , sIncludes, sViewsWithIds));
    }
    private NativeAdBindingImpl4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields because no expression reads observable data.
        super(bindingComponent, root, 0
            , (com.facebook.ads.NativeAdLayout) bindings[2]
            , (android.widget.Button) bindings[7]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mCardContainer = (androidx.cardview.widget.CardView) bindings[0];
        this.mCardContainer.setTag(null);
        // Records this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
     * Returns false in every case, since with no observed fields there is no change that could
     * require a rebind.
     */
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
