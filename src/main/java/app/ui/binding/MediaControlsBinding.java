/*
 * Maps the playback control strip into base class fields and binds no variables: a position label,
 * a seek bar, a duration label and a play/pause icon under a LinearLayout root. The id table gives
 * each view a slot from 1 to 4, and slot 0 is the root. The private constructor casts each slot to
 * the type expected at that parameter position. executeBindings only clears the dirty mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MediaControlsBinding extends PlaybackBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.tv_current_position, 1);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.seek_bar, 2);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.tv_duration, 3);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.iv_play_pause, 4);
    }

    public MediaControlsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids in the static table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MediaControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order (the play/pause icon at slot 4 comes first), so
        // a change to the id table must also change these casts.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[0]
            , (SeekBar) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.controlsLayout.setTag(null);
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
                // Set nonzero only to mark a pending pass; no variable sits behind this bit.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
