/*
 * Binds the video list item layout, whose root is the card itself. Six ids fill slots 1 to 6, and
 * slot 0 is the root. There is no separate root field; cardView serves as the root. Lacking
 * variables, binding keeps one flag that marks a pending pass and is cleared when the pass runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class VideoItemBindingImpl2 extends VideoItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Table order sets the slots. For example, cb_select at 6 reaches selectCheckBox through
        // bindings[6].
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.thumb_container, 1);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.iv_thumb, 2);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.tv_duration, 3);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.tv_expired_date, 4);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.checkbox_container, 5);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.cb_select, 6);
    }

    public VideoItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideoItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root (slot 0) is passed as cardView and slot 1 as thumbContainer. The constructor
        // order, not the id table, decides which field gets which view.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[6]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (CardView) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
        );
        // Only the root's tag is cleared, and that is the view held in cardView.
        this.cardView.setTag(null);
        // Stores this binding on the root card so it can be fetched from that view.
        setRootTag(root);
        // Sets the sole flag and schedules the first pass.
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
            // Overwrites the all-ones starting value with the one bit in use.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No item data is bound here. The pass only clears the flag, so views keep whatever
            // the caller sets on them.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
