/*
 * Holds direct references to the four views of a two-button panel, an icon, a message text and two
 * buttons, so callers can reach them without looking them up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final Button btnFirst;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final Button btnSecond;

    protected ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon, Button btnFirst, TextView tvMessage, Button btnSecond) {
        // The base binding is set up first, then each view reference is stored once; the fields
        // are final, so they cannot be swapped later.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.btnFirst = btnFirst;
        this.tvMessage = tvMessage;
        this.btnSecond = btnSecond;
    }
}
