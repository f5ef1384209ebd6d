/*
 * Maps the editor screen's 28 views into the base class fields and binds no variables. The static
 * table gives each view id a slot from 1 to 27 in the array that mapBindings fills, and slot 0 is
 * the root SwipeBackLayout. The private constructor casts each slot to the type the base
 * constructor expects at that position. Because nothing is bound, executeBindings only clears the
 * dirty mask, and the mask exists so that hasPendingBindings reports true until a pass has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.liuguangqiang.swipeback.SwipeBackLayout;

public class EditorBinding extends MainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the indices cast in the private constructor; for example
     * view_pager is slot 2, and bindings[2] is cast to ViewPager. Moving an id to another slot
     * without changing its cast would put the wrong view into a base field or throw
     * ClassCastException.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.root_view, 1);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.view_pager, 2);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.actionbar_layout, 3);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.iv_back, 4);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.iv_edit_name, 5);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.iv_image_info, 6);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.tv_name, 7);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.toolbar_layout, 8);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.iv_share, 9);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.layout_sticker, 10);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.iv_sticker, 11);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.layout_text, 12);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.iv_text, 13);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.layout_crop, 14);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.iv_crop, 15);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.layout_black_white, 16);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.iv_black_white, 17);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.layout_draw, 18);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.iv_draw, 19);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.layout_blur, 20);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.iv_blur, 21);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.layout_play_pause, 22);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.iv_play_pause, 23);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.layout_delete, 24);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.iv_delete, 25);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.layout_progress_bar, 26);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.waiting_progress, 27);
    }

    public EditorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: the root plus the 27 ids listed in the static table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private EditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order; slot 3, the
        // action bar layout, comes first, and slot 0, the root, comes near the end. The 0 is the
        // count of observed local fields, because nothing is observed.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[17]
            , (ImageView) bindings[21]
            , (ImageView) bindings[15]
            , (ImageView) bindings[25]
            , (ImageView) bindings[19]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[23]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[22]
            , (RelativeLayout) bindings[26]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[1]
            , (SwipeBackLayout) bindings[0]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[7]
            , (ViewPager) bindings[2]
            , (ProgressBar) bindings[27]
            );
        // Clears the marker tag used to locate the root while mapping, which leaves the view's tag
        // free for other use.
        this.swipeBackLayout.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from the
        // view.
        setRootTag(root);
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
                // Any nonzero value marks work as pending; 0x1 has no variable behind it and only
                // triggers the empty pass in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no change can arrive, and false tells
        // the caller that nothing was invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
