/*
 * Binds the video editor layout into PlayerBinding: the root relative layout includes the
 * video_controller layout, whose PlaybackBarBinding fills slot 1, and ten more views are found by
 * id. This layout has no expressions of its own, so invalidation, lifecycle owner, pending checks
 * and execution are all forwarded to the included binding. A change reported by it sets bit 1 of
 * the flag word and schedules a rebind; executeBindings then clears the word and runs the included
 * binding's pending work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public class VideoEditorBinding extends PlayerBinding {

    /**
     * Twelve slots in all: the root at 0, the included controller binding at 1 and the id-mapped
     * views at 2 to 11.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Index 0 is the root view, which holds the include; the included layout's binding goes to
        // slot 1.
        INCLUDES.setIncludes(0, new String[]{"video_controller"}, new int[]{1}, new int[]{com.dralatia.videoeditor.screenrecorder.R.layout.video_controller});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.dralatia.videoeditor.screenrecorder.R.id.video_container, 2);
        VIEWS_WITH_IDS.put(com.dralatia.videoeditor.screenrecorder.R.id.exo_player_view, 3);
        VIEWS_WITH_IDS.put(com.dralatia.videoeditor.screenrecorder.R.id.sticker_container, 4);
        VIEWS_WITH_IDS.put(com.dralatia.videoeditor.screenrecorder.R.id.options_container, 5);
        VIEWS_WITH_IDS.put(com.dralatia.videoeditor.screenrecorder.R.id.tv_selected_start, 6);
        VIEWS_WITH_IDS.put(com.dralatia.videoeditor.screenrecorder.R.id.thumb_container, 7);
        VIEWS_WITH_IDS.put(com.dralatia.videoeditor.screenrecorder.R.id.tv_selected_end, 8);
        VIEWS_WITH_IDS.put(com.dralatia.videoeditor.screenrecorder.R.id.timeline, 9);
        VIEWS_WITH_IDS.put(com.dralatia.videoeditor.screenrecorder.R.id.layout_action, 10);
        VIEWS_WITH_IDS.put(com.dralatia.videoeditor.screenrecorder.R.id.btn_add, 11);
    }

    /**
     * All bits set until invalidateAll narrows it to 2; bit 1 means the included controller
     * binding reported a change.
     */
    private long dirtyFlags = -1L;

    public VideoEditorBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private VideoEditorBinding(DataBindingComponent component, View root, Object[] objects) {
        // Slots follow the superclass parameter order, not numeric order; for example the root,
        // slot 0, is the fifth view argument.
        super(component, root, 1, (Button) objects[11], (PlaybackBarBinding) objects[1],(StyledPlayerView) objects[3], (LinearLayout) objects[10], (RelativeLayout) objects[0],  (LinearLayout) objects[5], (FrameLayout) objects[4], (LinearLayout) objects[7],  (LinearLayout) objects[9], (TextView) objects[8], (TextView) objects[6],   (RelativeLayout) objects[2]);
        // Registers toolbarBinding as contained so its rebind requests go through this parent.
        setContainedBinding( this.toolbarBinding );
        this.topBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // The included binding's pending work also counts, so a change inside it alone still makes
        // executePendingBindings run.
        return ( this.toolbarBinding.hasPendingBindings());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Cascades so the included layout is fully rebound in the same pass as this one.
        this.toolbarBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return markControllerDirty((PlaybackBarBinding) object, fieldId);
    }

    private boolean markControllerDirty(PlaybackBarBinding object, int fieldId) {
        // fieldId 0 stands for a change of all properties on the included binding; returning true
        // makes ViewDataBinding request a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding runs under the same lifecycle as this one.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Flags are cleared without being read because the only work is running the included
        // binding's pending bindings.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

}
