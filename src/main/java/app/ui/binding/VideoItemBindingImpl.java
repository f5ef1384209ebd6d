/*
 * Fills an ItemSettingsBinding with the views of a row: the iv_play_pause and iv_remove_audio
 * images, tv_filename and the two duration texts, the timeline container, checkbox_repeat and
 * tv_select_audio. mapBindings returns a nine-slot array, with the LinearLayout root at slot 0 and
 * the ids from sViewsWithIds at slots 1 to 8. No expression or observed field exists, so rebinding
 * only resets the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;

public class VideoItemBindingImpl extends ItemSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_play_pause, 1);
        sViewsWithIds.put(R.id.tv_filename, 2);
        sViewsWithIds.put(R.id.iv_remove_audio, 3);
        sViewsWithIds.put(R.id.timeline, 4);
        sViewsWithIds.put(R.id.tv_video_duration, 5);
        sViewsWithIds.put(R.id.tv_audio_duration, 6);
        sViewsWithIds.put(R.id.checkbox_repeat, 7);
        sViewsWithIds.put(R.id.tv_select_audio, 8);
    }

    // views
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set. invalidateAll in the constructor sets it to 1, so
     * hasPendingBindings stays true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public VideoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private VideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ItemSettingsBinding's parameter order, so slots are taken out of order:
        // slot 7 first, then 1, 3, 4, 6, 2, 8 and 5. Two ImageViews and four TextViews share
        // types, so a mixed-up index still compiles.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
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
