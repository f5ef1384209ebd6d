/*
 * Holds ten views (two buttons, three layouts and five text views) as public final fields that a
 * subclass sets once through the constructor. It has no inflate method and no variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OptionsDialogBinding extends ViewDataBinding {
    public final Button firstButton;

    public final Button secondButton;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public final TextView fifthText;

    /**
     * Text views are assigned in parameter order: textView2 becomes secondText, textView3 becomes
     * fourthText and textView4 becomes fifthText. A caller must therefore pass them in exactly
     * that positional order.
     */
    protected OptionsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button, Button button2,LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
            TextView firstText, TextView textView2, TextView thirdText,TextView textView3,TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = button;
        this.secondButton = button2;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.firstText = firstText;
        this.secondText = textView2;
        this.thirdText = thirdText;
        this.fourthText = textView3;
        this.fifthText = textView4;
    }

}
