/*
 * Edits playback speed in a screen-local SpeedViewModel that the slider layout is bound to. The
 * screen's speed starts as the editor's current speed. Slider moves reach onSliderChanged through
 * ChangeSpeedSliderListener and update it. Only confirming copies the value to the shared editor
 * view model, so moving the slider alone leaves the editor's speed unchanged.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.ChangeSpeedFragmentBinding
import app.viewmodel.SpeedViewModel
import app.listeners.ChangeSpeedSliderListener
import com.google.android.material.slider.Slider

class ChangeSpeedFragment: BaseEditFragment<ChangeSpeedFragmentBinding>(){
    private val speedViewModel: SpeedViewModel by viewModels()


    override fun confirmEdit() {
        super.confirmEdit()
        viewModel.setSpeedValue(speedViewModel.speed.value!!)
    }

    private fun formatSpeedLabel(speed: Float): String {
        // Uses one decimal place, so 2 becomes "2.0x" and 1.5 stays "1.5x".
        return "%.1fx".format(speed)
    }

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ChangeSpeedFragmentBinding {
        return ChangeSpeedFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = speedViewModel
        // The speed is set from the editor before the slider listener is attached.
        speedViewModel.setSpeed(viewModel.getCurrentSpeed())
        binding.speedSlider.addOnChangeListener(ChangeSpeedSliderListener(this))
        binding.speedSlider.setLabelFormatter { value -> formatSpeedLabel(value) }
    }

    companion object {
        /** The slider moved: the screen's speed follows it. */
        @JvmStatic
        fun onSliderChanged(fragment: ChangeSpeedFragment, slider: Slider, value: Float, fromUser: Boolean) {
            fragment.speedViewModel.setSpeed(value)
        }
    }
}
