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
import app.media.RatioPresets
import app.audio.VideoItem

class CropFragment : BaseEditFragment<FragmentCropBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ) = FragmentCropBinding.inflate(inflater, parent, false)

    /**
     * Scoped to the activity, so the chosen ratio outlives this fragment unless reset() clears it.
     */
    private val viewModel: CropViewModel by activityViewModels()

    override fun navigateBack() {
        viewModel.reset()
        super.navigateBack()
    }

    override fun confirmEdit() {
        super.confirmEdit()
        viewModel.saveRatio(adapter.getSelectedItem())
    }

    /**
     * Set in onViewCreated; confirmEdit before that throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: RatioAdapter
    private lateinit var video: VideoItem

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = getViewModel()

        adapter = RatioAdapter(this::applyRatio)

        binding.thumbnailList.adapter = adapter

        adapter.submitList(RatioPresets.getRatioItems(requireContext()))
        video = getViewModel().getVideo()
        // Preselect the ratio currently applied to the video
        adapter.setSelectedPosition(video.ratioIndex)

        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed;
        // system back discards the ratio like navigateBack does.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.reset()
                    findNavController().navigateUp()
                }
            })
    }

    /**
     * Keeps the list highlight and the view model's ratio in step.
     */
    private fun applyRatio(item: RatioItem) {
        adapter.selectRatio(item)
        viewModel.setRatio(item)
    }
}
