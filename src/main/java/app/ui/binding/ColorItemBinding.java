/*
 * Declares the color swatch item binding: a card, the color view inside it, and a click handler
 * variable whose setter is left to the subclass. The inflate overloads load item_color and cast
 * the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ColorItemBinding extends ViewDataBinding {
    // views
    public final MaterialCardView cardView;
    public final View colorView;
    /**
     * Written by the subclass setter and read when bindings execute, so the handler reaches the
     * card only on the next binding pass.
     */
    protected View.OnClickListener clickHandler;

    protected ColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView cardView, View colorView) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.cardView = cardView;
        this.colorView = colorView;
    }

    /**
     * An implementation must store the handler and mark it dirty so that the next pass applies it.
     */
    public abstract void setClickHandler(View.OnClickListener clickHandler);
    
    public static ColorItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the explicit-component overload, passing the default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ColorItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ColorItemBinding)ViewDataBinding.inflateInternal(inflater, com.dralatia.videoeditor.screenrecorder.R.layout.item_color, root, attachToRoot, bindingComponent);
    }

}
