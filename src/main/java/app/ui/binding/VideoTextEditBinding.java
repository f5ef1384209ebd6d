/*
 * Maps the views of the text-entry editing screen into the base class fields and keeps the
 * constraint layout root in a private field. The views are a player control view, a text edit
 * panel with close, input and confirm controls, and a ratio list. setViewModel only stores the
 * editor view model: it sets no dirty bit and requests no rebind, and executeBindings only clears
 * the mask. The dirty mask therefore only tracks whether the first pass, or a pass after
 * invalidation, is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel;
import com.google.android.exoplayer2.ui.PlayerControlView;

public class VideoTextEditBinding extends ChangeRatioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.player_control_view, 1);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.text_edit_layout, 2);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.close_iv, 3);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.input_et, 4);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.confirm_iv, 5);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.ratio_list_rv, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout6;
    // variables

    @Override
    public void setViewModel(@Nullable EditorViewModel ViewModel) {
        // Only stores the reference; no flag is set and no rebind is requested, so no view changes
        // in response to this call.
        this.viewModel = ViewModel;
    }

    public VideoTextEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids in the static table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideoTextEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order; slot 4, input_et, is cast to
        // TextView, so the base field exposes only TextView methods for it.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[5]
            , (TextView) bindings[4]
            , (PlayerControlView) bindings[1]
            , (RecyclerView) bindings[6]
            , (ConstraintLayout) bindings[2]
            );
        // The root is not among the base parameters, so it is held here, and its marker tag is
        // cleared like the others.
        this.rootLayout6 = (ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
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
                // Any nonzero value keeps hasPendingBindings true until the next pass clears it.
                mDirtyFlags = 0x2L;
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
