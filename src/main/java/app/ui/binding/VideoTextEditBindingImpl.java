/*
 * Binds a layout holding a StyledPlayerView, time labels, a text spinner, a timeline, an action
 * row and an included video_controller into an EditorLayoutBinding. The video_controller's
 * PlaybackBarBinding fills slot 1. This binding forwards invalidation, pending checks, the
 * lifecycle owner and execution to that child, and binds no expressions itself, so its own flags
 * only mark that a pass is due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dralatia.videoeditor.screenrecorder.R;

public class VideoTextEditBindingImpl extends EditorLayoutBinding {

    /**
     * Fourteen slots: the root at 0, the include at 1, and the twelve ids of sViewsWithIds at 2 to
     * 13.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"video_controller"}, new int[]{1}, new int[]{
                R.layout.video_controller});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_container, 2);
        sViewsWithIds.put(R.id.exo_player_view, 3);
        sViewsWithIds.put(R.id.text_container, 4);
        sViewsWithIds.put(R.id.options_container, 5);
        sViewsWithIds.put(R.id.start_time, 6);
        sViewsWithIds.put(R.id.select_text_container, 7);
        sViewsWithIds.put(R.id.tv_selected_text, 8);
        sViewsWithIds.put(R.id.spinner_text_list, 9);
        sViewsWithIds.put(R.id.end_time, 10);
        sViewsWithIds.put(R.id.timeline, 11);
        sViewsWithIds.put(R.id.layout_action, 12);
        sViewsWithIds.put(R.id.btn_add, 13);
    }

    // views
    private final RelativeLayout rootLayout;

    /**
     * Bit 0x1 records a field-0 change from the controller binding and bit 0x2 a full
     * invalidation. The value -1 lasts only until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public VideoTextEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private VideoTextEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow EditorLayoutBinding's parameter order. The LinearLayouts from slots 12,
        // 5, 7 and 11 and the TextViews from slots 10, 6 and 8 share types, so a swapped index
        // still compiles but wires the wrong view.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[13]
                , (PlaybackBarBinding) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[3]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.Spinner) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[2]
        );
        // Runs as soon as the superclass has stored controllerBinding, so any rebind the child
        // requests is routed through this binding.
        setContainedBinding(this.controllerBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Passes the full invalidation down so the controller is refreshed in the same pass.
        this.controllerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding pending too, because the child's pass runs
        // inside this executeBindings.
        if (this.controllerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onVideoControllerChanged((PlaybackBarBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onVideoControllerChanged(PlaybackBarBinding VideoController, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Returning true after setting the bit lets the library queue a rebind of this
                    // binding.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.controllerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.controllerBinding);
    }
}
