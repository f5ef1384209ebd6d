/*
 * Forwards slider changes to TextAlignFragment: onValueChange passes the slider, value and
 * fromUser flag through onSliderValueChange to the static handleSliderChange, along with the
 * fragment stored at construction.
 */
package app.listeners;

import com.dralatia.videoeditor.screenrecorder.videoeditor.TextAlignFragment;
import com.google.android.material.slider.Slider;

public final class TextAlignSliderListener implements Slider.OnChangeListener {
    public final TextAlignFragment fragment;
    public TextAlignSliderListener(TextAlignFragment frag) {
        fragment = frag;
    }
    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        onSliderValueChange((Slider) slider, value, fromUser);
    }
    public final void onSliderValueChange(Slider sldr, float value, boolean z){
        TextAlignFragment.handleSliderChange(fragment, sldr, value, z);
    }
}
