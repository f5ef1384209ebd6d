/*
 * Concrete binding for the tool panel layout. Six view ids map to slots 1 to 6 of the array that
 * mapBindings fills from the root, and slot 0 is read as the root LinearLayout. The slots are
 * passed to SettingsSwitchesBinding in that class's parameter order. With no variables bound,
 * dirtyFlags only tracks pending work between invalidateAll and executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;

public class ToolPanelBinding extends SettingsSwitchesBinding  {

    /**
     * Null because the panel declares no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includedViews = null;
    
    /**
     * These slot numbers must agree with the bindings indices in the private constructor. For
     * example, brush_sc is slot 5, which is passed as the brushSwitch argument.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.title_tv, 1);
        
        viewIdMap.put(R.id.close_iv, 2);
        
        viewIdMap.put(R.id.screenshot_sc, 3);
        
        viewIdMap.put(R.id.camera_sc, 4);
        
        viewIdMap.put(R.id.brush_sc, 5);
        
        viewIdMap.put(R.id.magic_button_sc, 6);
        
    }
    
    /**
     * Starts with all bits set, and the constructor's call to invalidateAll lowers it to 1. Only executeBindings clears it
     * to 0, and hasPendingBindings reports pending work until then.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    public ToolPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 7 means one root slot plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedViews, viewIdMap));
    }
    
    private ToolPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are reordered to match the parent's parameters: brush (5), camera (4),
        // close (2), magic button (6), screenshot (3), title (1).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after all fields are set, so any rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is only touched under this lock. requestRebind runs after the lock is released.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this reports no change for any field id.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 marks the bindings as applied until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
