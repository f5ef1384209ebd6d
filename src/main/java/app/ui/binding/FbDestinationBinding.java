/*
 * Declares the binding type for one destination row in item_fb_destination. It exposes the row's
 * CheckedTextView and holds a DestinationClickHandler and an FBLiveDestination, which concrete
 * subclasses receive through the abstract setters. The static inflate methods are the entry point:
 * they inflate that layout and cast the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.live.DestinationClickHandler;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.models.FBLiveDestination;

public abstract class FbDestinationBinding extends ViewDataBinding {

    public final CheckedTextView checkedText;

    protected DestinationClickHandler handler;

    protected FBLiveDestination destination;

    protected FbDestinationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckedTextView checkedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedText = checkedText;
    }

    /**
     * Both setters are abstract, so storing the value and scheduling any rebind is left to the
     * subclass; this base class enforces no order between them.
     */
    public abstract void setHandler(DestinationClickHandler handler);

    public abstract void setDestination(FBLiveDestination destination);

    public static FbDestinationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FbDestinationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FbDestinationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fb_destination, root, attachToRoot, component);
    }
}
