package com.dralatia.videoeditor.screenrecorder.videoeditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.CutFragmentBinding
import app.viewmodel.CutViewModel
import com.dralatia.videoeditor.screenrecorder.videoeditor.view.VideoRangeSeekBar

/**
 * Cuts the current clip. In trim mode the selected range is kept; in cut mode it is taken out and
 * the parts before and after it are kept.
 */
class CutFragment : BaseEditFragment<CutFragmentBinding>() {

    private val cutViewModel: CutViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CutFragmentBinding =
        CutFragmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.setFragment(this)
        binding.setPresenter(cutViewModel)

        val video = viewModel.getVideos()[viewModel.getCurrentIndex().value ?: 0]
        with(binding.rangeSeekBar) {
            setDuration(video.duration)
            setRange(video.startTime, video.endTime)
            cutViewModel.setCutRange(startTime, endTime)
            setOnRangeChangeListener(VideoRangeSeekBar.OnRangeChangeListener { start, end ->
                cutViewModel.setCutRange(start, end)
                viewModel.player.value?.seekTo(viewModel.getVideos().indexOf(video), start - video.startTime)
            })
        }
    }

    /** The cut toggle selects cut mode, the other toggle trim mode. */
    fun onToggleClick(view: View) {
        cutViewModel.cutEnabled.set(view === binding.toggleLoop)
    }

    override fun confirmEdit() {
        val video = viewModel.getVideos()[viewModel.getCurrentIndex().value ?: 0]
        viewModel.cutVideo(
            video,
            binding.rangeSeekBar.startTime,
            binding.rangeSeekBar.endTime,
            cutViewModel.cutEnabled.get(),
        )
        super.confirmEdit()
    }
}
