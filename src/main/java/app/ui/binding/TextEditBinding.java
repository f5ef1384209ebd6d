/*
 * Abstract data-binding base for a text editing panel. It holds an input field, a close image, a
 * font spinner with its name label, and two plain Views for the background and text colors, all
 * set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextEditBinding extends ViewDataBinding {

    public final EditText editText;
    public final ImageView closeImage;
    public final Spinner fontSpinner;
    public final TextView fontNameText;
    public final View backgroundColorView;
    public final View textColorView;

    /**
     * TextEditorBinding fills these parameters from bindings indices 1, 2, 6, 5, 4 and 3, so the
     * background color view (slot 4) arrives before the text color view (slot 3).
     */
    protected TextEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              EditText editText, ImageView closeImage, Spinner fontSpinner,
                              TextView fontNameText, View backgroundColorView,
                              View textColorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.closeImage = closeImage;
        this.fontSpinner = fontSpinner;
        this.fontNameText = fontNameText;
        this.backgroundColorView = backgroundColorView;
        this.textColorView = textColorView;
    }
}
