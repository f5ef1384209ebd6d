/*
 * Maps a video text-edit screen into FragmentCropBinding's fields, keeping the ConstraintLayout
 * root privately. The screen holds player controls, a text edit panel with close and confirm image
 * buttons and an input field, and a ratio list. It binds no values: executeBindings only clears
 * the flags, and setViewModel just stores the EditorViewModel in mViewModel.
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

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel;
import com.google.android.exoplayer2.ui.PlayerControlView;

public class VideoTextEditBinding2 extends FragmentCropBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_control_view, 1);
        sViewsWithIds.put(R.id.text_edit_layout, 2);
        sViewsWithIds.put(R.id.close_iv, 3);
        sViewsWithIds.put(R.id.input_et, 4);
        sViewsWithIds.put(R.id.confirm_iv, 5);
        sViewsWithIds.put(R.id.ratio_list_rv, 6);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout11;

    public VideoTextEditBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six ids above at 1–6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideoTextEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order. Close (3) and confirm (5) come first, then
        // input (4), player controls (1), the ratio list (6) and the edit panel (2).
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[5]
            , (TextView) bindings[4]
            , (PlayerControlView) bindings[1]
            , (RecyclerView) bindings[6]
            , (ConstraintLayout) bindings[2]
            );
        this.rootLayout11 = (ConstraintLayout) bindings[0];
        this.rootLayout11.setTag(null);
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
            // 0x2 is the only flag used; setting it marks a pass as pending, which executeBindings
            // clears without binding anything.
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
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setViewModel(@Nullable EditorViewModel viewModel)  {
        // Only stores the view model. No flag is set and no rebind is requested, since
        // executeBindings here reads nothing from it.
        this.mViewModel = viewModel;
    }
}
