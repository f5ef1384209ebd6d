/*
 * Forwards each change of a Material Slider to AddAudioFragment: onValueChange passes the slider,
 * value and fromUser flag unchanged through onSliderValueChange to the static onSliderChanged,
 * together with the fragment given at construction.
 */
package app.listeners;

import com.dralatia.videoeditor.screenrecorder.videoeditor.AddAudioFragment;
import com.google.android.material.slider.Slider;

public final class AddAudioSliderListener implements Slider.OnChangeListener {
    public final AddAudioFragment fragment;

    public AddAudioSliderListener(AddAudioFragment frag) {
        fragment = frag;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        onSliderValueChange((Slider) slider, value, fromUser);
    }

    public final void onSliderValueChange(Slider slider, float value, boolean fromUser) {
        AddAudioFragment.onSliderChanged(fragment, slider, value, fromUser);
    }
}
