/*
 * Fills an ItemInfoBinding with the feedback dialog's views from a five-slot array that
 * mapBindings returns. The slots hold question_tv, cb_layout, send_feedback_btn, cancel_btn and
 * the CardView root. No expression is bound and nothing is observed, so onFieldChange always
 * returns false and a rebind only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;

public class FeedbackDialogBindingImpl extends ItemInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.question_tv, 1);
        sViewsWithIds.put(R.id.cb_layout, 2);
        sViewsWithIds.put(R.id.send_feedback_btn, 3);
        sViewsWithIds.put(R.id.cancel_btn, 4);
    }

    // views
    private final CardView rootLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1 and queues the
     * first rebind, which clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public FeedbackDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FeedbackDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the order of ItemInfoBinding's constructor parameters, not in slot order.
        // cancel_btn from slot 4 comes first and send_feedback_btn from slot 3 comes last.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
