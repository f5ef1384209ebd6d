/*
 * Binds the audio picker layout to its typed fields. A static table maps five view ids to slots 1
 * to 5, and mapBindings fills a six-slot array that also holds the root in slot 0. The constructor
 * passes those slots to the superclass in its parameter order. The layout has no variables, so the
 * single dirty flag only records that a full pass is pending, and executeBindings simply clears
 * it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class AudioPickerBindingImpl extends AudioPickerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's slot is the index the constructor later reads. For example, back_btn is stored
        // at 2, and bindings[2] becomes backButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.toolbar, 1);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.back_btn, 2);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.bucket_spinner, 3);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.audio_rv, 4);
        sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.no_audio_message_tv, 5);
    }
    // views
    private final ConstraintLayout rootLayout;

    public AudioPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots are needed: slot 0 for the root plus one slot for each of the five ids in the
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AudioPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no local fields, which is why onFieldChange below has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (ImageView) bindings[2]
            , (Spinner) bindings[3]
            , (TextView) bindings[5]
            , (Toolbar) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings has already located the root through its tag, so the tag is cleared once the
        // lookup is done.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Sets flag 0x1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and true again after each
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR is enough, because 0x1 is the only flag this class
            // uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no outside change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate. Clearing the flag is the whole pass, and it
            // makes hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
