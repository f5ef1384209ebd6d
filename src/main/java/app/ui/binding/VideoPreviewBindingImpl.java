/*
 * Binds the video preview layout, which includes a separate controller layout held as a nested
 * PlaybackBarBinding. The include table puts that child binding in slot 1, eight ids fill slots 2
 * to 9, and the root fills slot 0. The parent observes the child as local field 0: a change with
 * field id 0 sets dirty bit 0x1, while invalidateAll uses bit 0x2 and also invalidates the child.
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to the child too, so
 * parent and child rebind and report pending work together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class VideoPreviewBindingImpl extends VideoPreviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots, matching the count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the view in slot 0 (the root). The three arrays are parallel: at
        // index 0 they give the tag, the target slot 1 and the included layout resource.
        sIncludes.setIncludes(0
            , new String[] {"video_controller"}
            , new int[] {1}
            , new int[] {com.dralatia.videoeditor.screenrecorder.R.layout.video_controller});
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2 because slot 1 holds the included binding.
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.video_container, 2);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.video_viewer, 3);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.waiting_progress, 4);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.captured_img_container, 5);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.layout_info, 6);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.tv_extract_time, 7);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.layout_action, 8);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.iv_capture, 9);
    }
    // views
    private final RelativeLayout rootLayout;

    public VideoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root, the include and the eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VideoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, with local id 0, which onFieldChange maps to the
        // controller.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[5]
            , (PlaybackBarBinding) bindings[1]
            , (Button) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[2]
            , (TextureView) bindings[3]
            , (ProgressBar) bindings[4]
        );
        // Makes this binding the child's container, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.videoController);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only the own-flag check. The child is queried after the lock is
            // released.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as well. For example, if this binding's flags are 0 but
        // the child is dirty, the method returns true.
        if (videoController.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the invalidate bit, and assigning it drops any pending 0x1.
            dirtyFlags = 0x2L;
        }
        // The child is invalidated before this binding requests a rebind, so the coming pass
        // covers both.
        videoController.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so every other id falls through to false.
        switch (localFieldId) {
        case 0 :
            return onVideoControllerChanged((PlaybackBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * With field id 0, it sets bit 0x1 and returns true, which tells the base class the change
     * needs a rebind. Any other field id leaves the flags alone and returns false.
     */
    private boolean onVideoControllerChanged(PlaybackBarBinding VideoController, int fieldId) {
        switch (fieldId) {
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The child then observes with the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        videoController.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both bits are cleared without being read, because no expression here depends on
            // either one.
            this.dirtyFlags = 0;
        }
        // The child's pending bindings run as part of this same pass.
        ViewDataBinding.executeBindingsOn(videoController);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoController
        flag 1 (0x2L): null
    flag mapping end*/
}
