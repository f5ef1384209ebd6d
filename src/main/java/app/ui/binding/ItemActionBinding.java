/*
 * Abstract data-binding base for an action item. It exposes an icon, a container and a button as
 * public final fields, which are set once in the constructor after the parent constructor runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemActionBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final LinearLayout container;
    public final Button actionButton;

    /**
     * Views arrive already resolved from the subclass and are stored exactly as passed, including
     * null.
     */
    protected ItemActionBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                ImageView iconView,
                                LinearLayout container,
                                Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.actionButton = actionButton;
    }
}
