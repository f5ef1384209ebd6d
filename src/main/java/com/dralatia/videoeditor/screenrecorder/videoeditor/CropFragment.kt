/*
 * Lets the user pick a crop aspect ratio for the current video. The list comes from getRatioItems,
 * with the row at the video's ratioIndex preselected. Each tap highlights the row and passes the
 * ratio to the activity-scoped CropViewModel. Confirming saves the adapter's selected ratio, and
 * leaving by either back path resets that view model first.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor

import app.editor.adapters.RatioAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ui.binding.FragmentCropBinding
import com.dralatia.videoeditor.screenrecorder.videoeditor.data.RatioItem
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.CropViewModel
import app.media.getRatioItems
import app.audio.VideoItem

class CropFragment : BaseEditFragment<FragmentCropBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ) = FragmentCropBinding.inflate(inflater, parent, false)

    /**
     * Scoped to the activity, so crop state outlives this fragment and has to be reset explicitly
     * when the edit is abandoned.
     */
    private val cropViewModel: CropViewModel by activityViewModels()

    override fun navigateBack() {
        cropViewModel.reset()
        super.navigateBack()
    }

    override fun confirmEdit() {
        super.confirmEdit()
        cropViewModel.saveRatio(adapter.getSelectedRatio())
    }

    private lateinit var adapter: RatioAdapter
    private lateinit var video: VideoItem

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(viewModel)

        adapter = RatioAdapter(this::applyRatio)

        binding.rvThumb.adapter = adapter

        adapter.submitList(getRatioItems(requireContext()))
        video = viewModel.getVideo()
        // Preselect the ratio currently applied to the video
        adapter.setSelectedPosition(video.ratioIndex)

        // Bound to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    cropViewModel.reset()
                    findNavController().navigateUp()
                }
            })
    }

    /**
     * Called by the adapter for each tapped row, keeping the highlighted row and the view model's
     * ratio in step.
     */
    private fun applyRatio(item: RatioItem) {
        adapter.selectRatio(item)
        cropViewModel.setRatio(item)
    }
}
