/*
 * Inflates a slider screen bound to a text-settings view model shared with the host activity, and
 * writes each slider value into that model's font size. The slider's listener calls the
 * companion's static method, which forwards to the private handler, so a value passes from
 * listener to companion to fragment to model.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.TextSettingsViewModel
import com.google.android.material.slider.Slider
import app.ui.binding.TextAlignBinding
import app.listeners.TextAlignSliderListener

class TextAlignFragment : Fragment() {

    /**
     * Scoped to the activity, so other fragments of that activity share this same settings
     * instance.
     */
    private val settingsViewModel: TextSettingsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = TextAlignBinding.inflate(inflater, container, false).apply {
            // The layout's binding expressions follow live values only while a lifecycle owner is
            // set.
            lifecycleOwner = viewLifecycleOwner
            viewModel = settingsViewModel

            sizeSlider.addOnChangeListener(TextAlignSliderListener(this@TextAlignFragment))

        }
        return binding.root
    }

    private fun handleSliderChange(slider: Slider, value: Float, fromUser: Boolean) {
        settingsViewModel.fontSize.value = value

    }



    /**
     * Static bridge that lets code outside the class reach the private handler.
     */
    companion object {
        @JvmStatic
        fun handleSliderChange(fragment: TextAlignFragment, slider: Slider, value: Float, fromUser: Boolean) {
            fragment.handleSliderChange(slider, value, fromUser)
        }
    }
}
