/*
 * Lets the user pick the output resolution and frame rate on two seek bars tied to the shared
 * EditorViewModel. Each bar starts from the view model's current value. A new value is written
 * only when the user lifts the finger, and the bar's progress is used as an index into a list of
 * values. The resolution bar also updates resolutionLabel. Both resolution and frameRate must hold
 * values before the view is created.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.ui.binding.VideoOutputSettingBinding
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel
import com.xw.repo.BubbleSeekBar
import utils.AppViewUtils

class VideoOutputSettingFragment : Fragment() {

    private lateinit var binding: VideoOutputSettingBinding
    /**
     * Frame-rate bar progress indexes this list, so progress 2 means 30.
     */
    private val frameRates: List<Int> = mutableListOf(24, 25, 30, 50, 60)

    private val editorViewModel: EditorViewModel by activityViewModels()

    private fun setupSeekBars() {
        val context = requireContext()
        AppViewUtils.setupResolutionBar(
            context,
            binding.resolutionBsb,
            editorViewModel.resolution.value!!,
            AppViewUtils.resolutionValues()
        )
        binding.resolutionBsb.setOnProgressChangedListener(object : BubbleSeekBar.OnProgressChangedListener {

            override fun onProgressChanged(bar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean) {

            }

            override fun getProgressOnActionUp(bar: BubbleSeekBar?, progress: Int, progressFloat: Float) {
                val resolutionValues = AppViewUtils.resolutionValues()
                // The progress indexes the same list that set up the bar, so each position maps to
                // the value it was given.
                val resolution = resolutionValues[progress]
                editorViewModel.resolution.value = resolution
                // The label is the number followed by "p", so 720 becomes "720p".
                val s = resolution.toString() + "p"
                editorViewModel.resolutionLabel.value = s
            }

            override fun getProgressOnFinally(bar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean) {

            }
        })
        val size = frameRates.size
        // If the current frame rate is not in the list, indexOf returns -1, and -1 is passed as
        // the starting position.
        val indexOf = frameRates.indexOf(editorViewModel.frameRate.value!!)
        AppViewUtils.setupFrameRateBar(
            context,
            binding.frameRateBsb,
            (size - 1).toFloat(),
            indexOf.toFloat(),
            size - 1
        )
        // Label each section of the bar with its frame rate
        binding.frameRateBsb.setCustomSectionTextArray { i, floats ->
            floats.clear()
            for (index in frameRates.indices) {
                floats.put(
                    index,
                    frameRates[index].toString()
                )
            }
            floats
        }
        binding.frameRateBsb.setOnProgressChangedListener(object : BubbleSeekBar.OnProgressChangedListener {

            override fun onProgressChanged(bar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean) {

            }

            override fun getProgressOnActionUp(bar: BubbleSeekBar?, progress: Int, progressFloat: Float) {
                editorViewModel.frameRate.value = frameRates[progress]
            }

            override fun getProgressOnFinally(bar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean) {

            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = VideoOutputSettingBinding.inflate(layoutInflater)
        // The lifecycle owner lets data binding observe the view model's LiveData, such as
        // resolutionLabel.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = editorViewModel

        setupSeekBars()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }
}
