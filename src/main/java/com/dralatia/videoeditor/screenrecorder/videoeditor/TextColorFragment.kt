/*
 * Lets the user pick a text color from a palette list and an opacity from a percent slider. Both
 * values are written into the activity-scoped TextSettingsViewModel. Taps go from the list to the
 * view model, and the observer carries the stored color back to the list.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor

import app.editor.adapters.ColorAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.ui.binding.TextColorBinding
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.TextSettingsViewModel
import media.ColorPalette
import app.listeners.TextColorSliderListener
import com.google.android.material.slider.Slider

/** 色調編集 */
class TextColorFragment : Fragment() {
    private lateinit var binding: TextColorBinding
    private val viewModel: TextSettingsViewModel by activityViewModels()
    private lateinit var adapter: ColorAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = TextColorBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        adapter =
            ColorAdapter {
                // A tap only writes the color; the highlighted swatch is updated by the observer
                // below, not here.
                viewModel.color.value = it
            }
        binding.colorList.adapter = adapter
        adapter.submitList(ColorPalette.colors())

        // The current value is delivered on start, so returning to this screen highlights the
        // earlier choice.
        viewModel.color.observe(
            viewLifecycleOwner,
        ) { adapter.selectColor(it) }

        binding.opacitySlider.setLabelFormatter {
            "${it.toInt()}%"
        }
        // The slider works in percent, the view model stores a 0..1 fraction
        binding.opacitySlider.addOnChangeListener(TextColorSliderListener(this))
        // Restores the stored fraction, e.g. scale 0.5 sets the thumb to 50 and the label reads
        // "50%"; !! throws if scale has no value.
        binding.opacitySlider.setValue(
            viewModel.scale.value!! * 100,
        )
    }

    companion object {
        /** The opacity slider moved: the slider works in percent, the view model in 0..1. */
        @JvmStatic
        fun handleSliderChange(fragment: TextColorFragment, slider: Slider, value: Float, fromUser: Boolean) {
            // Slider and fromUser are ignored, so programmatic moves also write back; e.g. 75
            // becomes 0.75.
            fragment.viewModel.scale.value = value / 100f
        }
    }
}
