/*
 * Concrete binding for the text editor layout. A static map assigns six view ids to slots 1 to 6.
 * mapBindings fills a seven-slot array from the root, with slot 0 read as the root LinearLayout,
 * and the private constructor passes the slots to TextEditBinding. The class binds no variables or
 * observed fields, so dirtyFlags only marks pending work: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;

public class TextEditorBinding extends TextEditBinding  {

    /**
     * Null because this layout declares no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includedViews = null;
    
    /**
     * Each slot number here must match the bindings index read in the private constructor; if only
     * one side changes, a field receives the wrong view or the cast fails.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.et_edit_text, 1);
        
        viewIdMap.put(R.id.iv_close, 2);
        
        viewIdMap.put(R.id.v_text_color, 3);
        
        viewIdMap.put(R.id.v_bg_color, 4);
        
        viewIdMap.put(R.id.tv_font_name, 5);
        
        viewIdMap.put(R.id.spinner_fonts, 6);
        
    }
    
    /**
     * Starts with all bits set, and the constructor's call to invalidateAll lowers it to 1. Only executeBindings resets it
     * to 0, so hasPendingBindings reports pending work until then.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    public TextEditorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 7 covers slot 0 for the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedViews, viewIdMap));
    }
    
    private TextEditorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This is called last so that the views are already stored before a rebind is requested.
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
        // Always returns false, because no observable fields are registered and so no change can
        // require a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work done here; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
