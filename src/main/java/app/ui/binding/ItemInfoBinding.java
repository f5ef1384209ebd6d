/*
 * Holds the views of an info item, a title, a start and an end text view with a linear container,
 * as public final fields set once by a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {

    public final TextView titleView;
    public final LinearLayout container;
    public final TextView startView;
    public final TextView endView;

    /**
     * Views are stored as given with no null checks, and fieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected ItemInfoBinding(Object component, View root, int fieldCount, TextView title, LinearLayout container, TextView start, TextView end) {
        super(component, root, fieldCount);
        this.titleView = title;
        this.container = container;
        this.startView = start;
        this.endView = end;
    }
}
