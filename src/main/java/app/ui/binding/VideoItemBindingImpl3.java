/*
 * Binds a video list item by mapping its card root and thirteen views with ids into a
 * fourteen-slot array. Those views are passed to the parent's fields in the parent's order. There
 * are no data expressions, so the single dirty bit only records whether the first rebind is
 * pending, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VideoItemBindingImpl3 extends VideoItemBinding4  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 13. The card root in slot 0 has no entry, because it
        // is the root given to mapBindings.
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.thumbnail, 1);
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.tv_file_duration, 2);
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.tv_file_name, 3);
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.tv_resolution, 4);
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.ll_file_size, 5);
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.tv_file_size, 6);
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.iv_transform, 7);
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.tv_compressed_size, 8);
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.iv_more, 9);
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.iv_share, 10);
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.iv_edit, 11);
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.checkbox_container, 12);
        viewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.cb_select, 13);
    }

    private long mDirtyFlags = -1L;
    public VideoItemBindingImpl3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is one more than the largest slot, 13, so every index used in the casts
        // below exists in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private VideoItemBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the parent's order rather than numeric order: the checkbox comes
        // first from slot 13, and the card comes eighth from slot 0. A wrong index would throw
        // ClassCastException or put a view in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The card is both the root and a parent field, so its lookup tag is cleared through the
        // field before setRootTag marks the root as belonging to this binding.
        this.cardView.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Because nothing is bound, that pass only clears the pending
        // flag.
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
                // One bit is enough, since the only pending work is the one full pass.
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
            // Nothing is written to the views. Clearing the flags is what turns hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
}
