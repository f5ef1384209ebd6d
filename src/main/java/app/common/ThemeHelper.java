package app.common;

import android.util.TypedValue;

import androidx.fragment.app.FragmentActivity;

import com.dralatia.videoeditor.screenrecorder.R;

/**
 * Reads colours from the activity's theme.
 */
public class ThemeHelper {
    private final FragmentActivity activity;

    public ThemeHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    /** The theme's colorPrimary; its colour is in data. */
    public TypedValue getPrimaryColor() {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        return value;
    }
}
