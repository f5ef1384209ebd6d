/*
 * Exposes three NumberPicker views, for hours, minutes and seconds, as public final fields that
 * the constructor fills in that order. The class declares no bindable variable and no inflate
 * helpers.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TimePickerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.NumberPicker hoursPicker;
    @NonNull
    public final android.widget.NumberPicker minutesPicker;
    @NonNull
    public final android.widget.NumberPicker secondsPicker;
    protected TimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.NumberPicker hoursPicker
        , android.widget.NumberPicker minutesPicker
        , android.widget.NumberPicker secondsPicker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hoursPicker = hoursPicker;
        this.minutesPicker = minutesPicker;
        this.secondsPicker = secondsPicker;
    }

}
