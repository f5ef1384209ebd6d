/*
 * Binds a RelativeLayout-rooted layout to views found by ID and to an included layout bound as
 * PlaybackBarBinding. The views found by ID are a StyledPlayerView, a Button, several TextViews
 * and LinearLayouts. It has no variables of its own, so its job is to keep the included binding in
 * step: invalidation, pending checks, the lifecycle owner and execution are all forwarded to it.
 * Changes reported for local field 0 are treated as coming from the included binding and set dirty
 * bit 0x1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dralatia.videoeditor.screenrecorder.R;

public class VideoTrimBinding extends LivePreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        // The root (slot 0) includes one layout tagged "video_controller", stored in slot 1 and
        // cast to PlaybackBarBinding below.
        INCLUDES.setIncludes(0,
                new String[] { "video_controller" },
                new int[] { 1 },
                new int[] { R.layout.video_controller });
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.video_container, 2);
        VIEW_ID_MAP.put(R.id.exo_player_view, 3);
        VIEW_ID_MAP.put(R.id.duration, 4);
        VIEW_ID_MAP.put(R.id.tv_selected_start, 5);
        VIEW_ID_MAP.put(R.id.gif_duration, 6);
        VIEW_ID_MAP.put(R.id.tv_selected_end, 7);
        VIEW_ID_MAP.put(R.id.timeline, 8);
        VIEW_ID_MAP.put(R.id.layout_action, 9);
        VIEW_ID_MAP.put(R.id.btn_export, 10);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout9;

    public VideoTrimBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: slot 0 is the root, slot 1 the included binding declared in INCLUDES, and
        // slots 2 to 10 the views in VIEW_ID_MAP.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_ID_MAP));
    }
    private VideoTrimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (PlaybackBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // This makes the current binding the container of the included binding held in
        // includedLayout.
        setContainedBinding(this.includedLayout);
        this.rootLayout9 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding as well means a single invalidateAll rebinds both
        // layouts.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding still counts, so callers see it through this
        // binding.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner on means both bindings observe against one lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideoController((PlaybackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoController(PlaybackBarBinding VideoController, int fieldId) {
        // Only fieldId 0 marks this binding dirty. Other ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so the pass runs only the included
        // binding's pending work, whatever bits were set.
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoController
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
