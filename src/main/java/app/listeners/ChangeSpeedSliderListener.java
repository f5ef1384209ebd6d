/*
 * Relays a Material Slider's changes to ChangeSpeedFragment: onValueChange passes slider, value
 * and fromUser unchanged via onSliderValueChange to the static onSliderChanged, along with the
 * fragment stored at construction.
 */
package app.listeners;

import com.dralatia.videoeditor.screenrecorder.videoeditor.ChangeSpeedFragment;
import com.google.android.material.slider.Slider;

public final class ChangeSpeedSliderListener implements Slider.OnChangeListener {
    public final ChangeSpeedFragment fragment;
    public ChangeSpeedSliderListener(ChangeSpeedFragment frag) {
        fragment = frag;
    }
    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        onSliderValueChange((Slider) slider, value, fromUser);
    }
    public final void onSliderValueChange(Slider slider, float value, boolean fromUser) {
        ChangeSpeedFragment.onSliderChanged(fragment, slider, value, fromUser);
    }
}
