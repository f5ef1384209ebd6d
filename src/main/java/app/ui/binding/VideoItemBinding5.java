/*
 * Maps a selectable video row into ItemSelectableBinding's fields, with the CardView root passed
 * along as cv. The row holds a thumbnail, file name, duration and size texts, repair and delete
 * buttons, and a checkbox inside its container. Nothing is bound; the flags only record whether
 * the first, empty pass has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;

public class VideoItemBinding5 extends ItemSelectableBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(R.id.tv_file_name, 2);
        sViewsWithIds.put(R.id.tv_file_duration, 3);
        sViewsWithIds.put(R.id.tv_file_size, 4);
        sViewsWithIds.put(R.id.btn_repair_video, 5);
        sViewsWithIds.put(R.id.btn_delete_video, 6);
        sViewsWithIds.put(R.id.checkbox_container, 7);
        sViewsWithIds.put(R.id.cb_select, 8);
    }
    private long mDirtyFlags = -1L;

    public VideoItemBinding5(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the CardView root at 0 plus the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's: delete (slot 6) before repair (5), and duration (3)
        // before name (2). Keep the casts matched to its parameter list.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (CheckBox) bindings[8]
            , (RelativeLayout) bindings[7]
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // The root is passed to the superclass, so its tag is cleared through the cv field.
        this.cv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x1, the only flag, so a pass is pending until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
