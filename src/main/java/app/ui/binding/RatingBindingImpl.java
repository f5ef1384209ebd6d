/*
 * Locates the views of a rating layout and passes them to AppBarListBinding, keeping the
 * RelativeLayout root and a LinearLayout container in its own private fields. The layout binds no
 * data. As a result, invalidateAll sets the dirty flag and executeBindings clears it without doing
 * anything in between.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;

public class RatingBindingImpl extends AppBarListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 10 come from view ids. Slots 0 and 1, the root and the container, are found by
     * their binding tags, and both have their tags cleared below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar_layout, 2);
        sViewsWithIds.put(R.id.rating_question_tv, 3);
        sViewsWithIds.put(R.id.satisfaction_1, 4);
        sViewsWithIds.put(R.id.satisfaction_2, 5);
        sViewsWithIds.put(R.id.satisfaction_3, 6);
        sViewsWithIds.put(R.id.satisfaction_4, 7);
        sViewsWithIds.put(R.id.satisfaction_5, 8);
        sViewsWithIds.put(R.id.lv_languages, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;
    @NonNull
    private final android.widget.LinearLayout mRatingContainer;

    public RatingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 through 10, and mapBindings fills them before the private
        // constructor starts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11 , sIncludes, sViewsWithIds));
    }
    private RatingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Hands the app bar, list view, progress bar, question text and five satisfaction images
        // to the superclass in this order, with zero observed fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ListView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mRatingContainer = (android.widget.LinearLayout) bindings[1];
        this.mRatingContainer.setTag(null);
        // Records the binding on the root view, then requests the first pass.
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
     * With no observed fields, this returns false for every change it receives.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags, so hasPendingBindings returns false until invalidateAll runs again.
     */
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
