package adapters;

import android.widget.CompoundButton;

/**
 * Static setters that the bindings call for CompoundButton attributes.
 */
public class CompoundButtonAdapters {

    private CompoundButtonAdapters() {
    }

    /**
     * Sets the checked state only when it changes, so a value that comes back from the model does
     * not fire the button's OnCheckedChangeListener again.
     */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
