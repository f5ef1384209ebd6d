/*
 * Relays slider changes to AudioSettingsDialogFragment: onValueChange hands the slider, new value
 * and fromUser flag through onSliderValueChange to the fragment's static onSliderChanged, passing
 * along the dialog fragment stored when the listener was built.
 */
package app.listeners;

import com.dralatia.videoeditor.screenrecorder.videoeditor.AudioSettingsDialogFragment;
import com.google.android.material.slider.Slider;

public final class AudioSettingsSliderListener implements Slider.OnChangeListener {
    public final AudioSettingsDialogFragment fragment;
    public AudioSettingsSliderListener(AudioSettingsDialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        onSliderValueChange((Slider) slider, value, fromUser);
    }

    public final void onSliderValueChange(Slider slider, float value, boolean fromUser) {
        AudioSettingsDialogFragment.onSliderChanged(fragment, slider, value, fromUser);
    }
}
