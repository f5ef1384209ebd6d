/*
 * Binds the video trim layout and manages a contained playback-bar binding. The constructor maps
 * twelve slots, with the included controller in slot 1 under the root, and registers it as a
 * contained binding. Invalidation, pending-binding checks, lifecycle owner changes and binding
 * passes are each passed on to the controller. A change on local field 0 marks bit 0x1, but no
 * view in this layout reads any value, so a pass only clears flags and runs the controller's
 * bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dralatia.videoeditor.screenrecorder.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public class VideoTrimBindingImpl extends VideoTrimBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits directly under the root (slot 0), and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"video_controller"}, new int[] {1}, new int[] {R.layout.video_controller});
        // Ids map the remaining views to slots 2 through 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_container, 2);
        sViewsWithIds.put(R.id.exo_player_view, 3);
        sViewsWithIds.put(R.id.layout_pick_time, 4);
        sViewsWithIds.put(R.id.select_time_start, 5);
        sViewsWithIds.put(R.id.tv_video_name, 6);
        sViewsWithIds.put(R.id.iv_delete, 7);
        sViewsWithIds.put(R.id.select_time_end, 8);
        sViewsWithIds.put(R.id.layout_range_seek_bar, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.bottom_action_bar, 11);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public VideoTrimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: root, included controller and ten views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VideoTrimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field for the controller. The argument order follows
        // the superclass parameters, not slot numbers.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[11]
            , (PlaybackBarBinding) bindings[1]
            , (StyledPlayerView) bindings[3]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (HorizontalScrollView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[2]
            );
        // Registering the child ties it to this binding, so it is treated as part of this layout
        // rather than as a separate root.
        this.setContainedBinding(videoController);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit and is assigned, dropping any pending 0x1.
            dirtyFlags = 0x2L;
        }
        // The controller is invalidated too, so a full rebind of the parent also refreshes the
        // nested layout.
        this.videoController.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the controller counts as pending here, so callers see the nested layout
        // as unfinished.
        if (videoController.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so any LiveData it observes follows the same lifecycle.
        videoController.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        // Only local field 0, the controller, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onVideoControllerChanged((PlaybackBarBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onVideoControllerChanged(PlaybackBarBinding VideoController, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true so a rebind is scheduled; other ids are
            // ignored.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view in this layout depends on the flags, so they are just cleared.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs any pending bindings of the controller in the same pass, so both layouts are
        // updated together.
        ViewDataBinding.executeBindingsOn(this.videoController);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoController
        flag 1 (0x2L): null
    flag mapping end*/
}
