/*
 * Binds one destination entry to a checkable text view. setDestination and setHandler store their
 * values and mark dirty bits, and executeBindings later writes the destination's name into the
 * text view and attaches a click listener. That listener is created once in the constructor and
 * routes taps to _internalCallbackOnClick, which reads the current handler and destination at tap
 * time and passes the destination to the handler. Every read or write of mDirtyFlags after
 * construction happens under synchronized(this), so setters on one thread and a binding pass on
 * another see one consistent mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.live.DestinationClickHandler;
import callback.ActionClickListener;

import com.dralatia.videoeditor.screenrecorder.models.FBLiveDestination;

public class DestinationItemBinding extends FbDestinationBinding implements ActionClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public DestinationItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one view; with no includes and no id table, slot 0 is the root
        // itself, the CheckedTextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DestinationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[0]
            );
        this.checkedText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ActionClickListener(this, 1);
        // The listener above passes source id 1 back to _internalCallbackOnClick, which does not
        // examine it because there is only one listener. This call replaces the all-ones initial
        // mask with 0x4, so the first pass sets both the text and the listener.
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
                // Bit 0x4 has no variable behind it; it forces both the text branch and the
                // listener branch of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setHandler(@Nullable DestinationClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x1 matches neither the 0x6 nor the 0x4 test in executeBindings, so a new
            // handler changes no view; it takes effect because the click callback reads the field
            // on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setDestination(@Nullable FBLiveDestination Destination) {
        this.destination = Destination;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them lost.
            mDirtyFlags = 0;
        }
        FBLiveDestination destination = this.destination;
        java.lang.String destinationGetName = null;

        // Mask 0x6 covers a new destination (0x2) or a full invalidation (0x4). Example:
        // setDestination(null) sets 0x2, the name stays null, and setText receives null.
        if ((dirtyFlags & 0x6L) != 0 && destination != null) {
                    // read destination.getName()
                    destinationGetName = destination.getName();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setText(this.checkedText, destinationGetName);
        }
        // Only a full invalidation reattaches the listener; the listener field is final, so a
        // single attachment is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.checkedText.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        DestinationClickHandler handler = this.handler;
        // destination
        FBLiveDestination destination = this.destination;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // A null handler makes the tap do nothing; a null destination is passed on as it is.
        if (handlerJavaLangObjectNull) {
            handler.dispatchClick(destination);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): destination
        flag 2 (0x4L): null
    flag mapping end*/
}
