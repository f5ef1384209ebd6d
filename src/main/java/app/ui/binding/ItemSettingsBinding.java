/*
 * Holds the views of a settings row: a check box, an icon, an arrow, a linear container and title,
 * description, start and end text views. A subclass passes the mapped views once through the
 * constructor, which stores each in a public final field for callers to read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSettingsBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final ImageView iconView;
    public final ImageView arrowView;
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView startView;
    public final TextView endView;

    /**
     * Nothing here reads or changes the views; fieldCount is handed to ViewDataBinding and each
     * argument is stored as given.
     */
    protected ItemSettingsBinding(Object component, View root, int fieldCount, CheckBox box, ImageView icon, ImageView arrow, LinearLayout container, TextView title, TextView description, TextView start, TextView end) {
        super(component, root, fieldCount);
        this.checkBox = box;
        this.iconView = icon;
        this.arrowView = arrow;
        this.container = container;
        this.titleView = title;
        this.descriptionView = description;
        this.startView = start;
        this.endView = end;
    }
}
