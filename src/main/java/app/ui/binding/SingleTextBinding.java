/*
 * Holds one title text view for a simple layout; a subclass maps it and the constructor stores it
 * once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

}
