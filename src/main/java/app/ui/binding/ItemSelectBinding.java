/*
 * Holds the views of a selectable card item: a check box, left and right layouts with their icons,
 * the card view and a label. A subclass passes the mapped views once through the constructor,
 * which stores each in a public final field for callers to read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final RelativeLayout leftLayout;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final RelativeLayout rightLayout;
    public final CardView cardView;
    public final TextView labelView;

    /**
     * Nothing here reads or changes the views; fieldCount is handed to ViewDataBinding and each
     * argument is stored as given.
     */
    protected ItemSelectBinding(Object component, View root, int fieldCount, CheckBox box, RelativeLayout leftLayout, ImageView leftIcon, ImageView rightIcon, RelativeLayout rightLayout, CardView cardView, TextView label) {
        super(component, root, fieldCount);
        this.checkBox = box;
        this.leftLayout = leftLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.rightLayout = rightLayout;
        this.cardView = cardView;
        this.labelView = label;
    }
}
