/*
 * Binds a layout made of a root ConstraintLayout and seven views found by ID, among them an
 * EditText, two ImageButtons, a PlayerControlView, a TabLayout and a ViewPager2, which are passed
 * on to FragmentTextSettingsBinding. The layout has no variables or observed fields. Its dirty
 * flags only record that a rebind is pending, and executeBindings clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;

public class EditorTabsBinding extends FragmentTextSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = null;
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.player_control_view, 1);
        VIEW_ID_MAP.put(R.id.text_edit_layout, 2);
        VIEW_ID_MAP.put(R.id.close_iv, 3);
        // Each ID maps to its slot in the bindings array, so the view with input_et lands in slot
        // 4, which the constructor casts to EditText.
        VIEW_ID_MAP.put(R.id.input_et, 4);
        VIEW_ID_MAP.put(R.id.confirm_iv, 5);
        VIEW_ID_MAP.put(R.id.tab_layout, 6);
        VIEW_ID_MAP.put(R.id.view_pager, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout10;

    public EditorTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root at slot 0 and the seven ID-mapped views at slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_ID_MAP));
    }
    private EditorTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.exoplayer2.ui.PlayerControlView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.rootLayout10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because the other seven views are located through
        // VIEW_ID_MAP.
        this.rootLayout10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and no other bit is ever set in this class.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
