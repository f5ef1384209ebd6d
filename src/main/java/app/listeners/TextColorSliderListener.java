/*
 * Forwards each Material Slider change to TextColorFragment: onValueChange passes the slider,
 * value and fromUser flag unchanged through onSliderValueChange to the static handleSliderChange,
 * with the fragment stored at construction.
 */
package app.listeners;

import com.dralatia.videoeditor.screenrecorder.videoeditor.TextColorFragment;
import com.google.android.material.slider.Slider;

public final class TextColorSliderListener implements Slider.OnChangeListener {
    public final TextColorFragment fragment;
    public TextColorSliderListener(TextColorFragment fr){
        fragment = fr;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        onSliderValueChange((Slider) slider, value, fromUser);
    }

    public final void onSliderValueChange(Slider slider, float value, boolean fromUser){
        TextColorFragment.handleSliderChange(fragment, slider, value, fromUser);
    }
}
