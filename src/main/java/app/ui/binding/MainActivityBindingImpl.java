/*
 * Binds the main screen layout to the fields declared by MainContentBinding, which is the type
 * callers see despite this class's name. A six-entry id table covers slots 2 to 7. Slot 0 is the
 * root RelativeLayout, and slot 1 is a ScrollView held only in this class. mapBindings fills all
 * eight slots. There are no variables, so executeBindings only clears the single pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public class MainActivityBindingImpl extends MainContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2 because slots 0 and 1 go to views that are not found through this
        // table.
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.drawer_layout, 2);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.app_bar, 3);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.tool_bar, 4);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.tabs, 5);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.view_pager, 6);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.left_drawer, 7);
    }
    // views
    private final ScrollView scrollView;

    public MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: two views located by tag plus the six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order. Each cast must match the
        // view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (DrawerLayout) bindings[2]
            , (NavigationView) bindings[7]
            , (RelativeLayout) bindings[0]
            , (TabLayout) bindings[5]
            , (Toolbar) bindings[4]
            , (ViewPager2) bindings[6]
        );
        // contentLayout is inherited, and its binding tag is cleared in the same way as a root's.
        this.contentLayout.setTag(null);
        // Slot 1 has no entry in the id table, so it is located by its binding tag, which is
        // cleared on the next line. The field is private and not exposed to callers.
        this.scrollView = (ScrollView) bindings[1];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the sole flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier flags with the one bit this class uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist. Clearing the flag ends the pending state.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
