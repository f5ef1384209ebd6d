/*
 * Builds a fragment-scoped CompressViewModel from the intent's video, binds it to the layout, and
 * drives its target from two bars: the resolution bar's progress is used as an index into the list
 * of offered heights, and the quality bar's progress is used as is. Each settled move of either
 * bar calls one shared update that sends both values to the view model. The toolbar menu hands the
 * view model's export request to the activity-scoped ExportViewModel and shows ExportFragment,
 * which follows that export. The preview player lives from view creation to view destruction.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.helpers.AppUtils
import app.ui.binding.FragmentCompressBinding
import app.viewmodel.CompressViewModelFactory
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.CompressViewModel
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.ExportViewModel
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.xw.repo.BubbleSeekBar
import preferences.PreferenceManager
import utils.AppViewUtils
import javax.inject.Inject

/**
 * The compress screen (fragment_compress) for the video that is the activity's intent data: it
 * plays the video, offers the heights below the video's own and a quality, shows the file's size
 * and the size expected after compressing, and the toolbar's Compress exports the video at the
 * chosen height through the export screen. The app graph sets preferenceManager when the fragment
 * is attached.
 */
class CompressFragment : Fragment() {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    /**
     * Scoped to the activity, so ExportFragment, which reads its result the same way, sees the
     * export started here.
     */
    private val exportViewModel: ExportViewModel by activityViewModels()
    /**
     * Set only once a video was read; onDestroyView releases it and clears the field.
     */
    private var player: SimpleExoPlayer? = null

    override fun onAttach(context: Context) {
        f2bRecorderApp.getAppComponent().onCompress(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCompressBinding.inflate(inflater, container, false)
        val uri = requireActivity().intent.data
        val video = uri?.let { AppUtils.videoItemFromUri(requireContext(), it) }
        // With no uri or no readable video, the activity finishes and neither the view model nor
        // the player is created, so player stays null.
        if (video == null) {
            // Nothing to compress.
            requireActivity().finish()
            return binding.root
        }
        // The view model is scoped to this fragment; the factory, and so the video passed in, is
        // only used the first time it is created.
        val viewModel = ViewModelProvider(this, CompressViewModelFactory(requireContext().applicationContext as Application, video))
            .get(CompressViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.toolbar.title = getString(R.string.compress)
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        binding.toolbar.inflateMenu(R.menu.menu_compress)
        // Every menu item compresses; returning true marks the click as handled.
        binding.toolbar.setOnMenuItemClickListener {
            compress(viewModel)
            true
        }
        player = SimpleExoPlayer.Builder(requireContext()).build().also {
            it.setMediaItem(MediaItem.fromUri(uri))
            it.prepare()
            binding.playerView.player = it
            binding.playerControlView.player = it
        }
        setupBars(binding, viewModel)
        return binding.root
    }

    private fun setupBars(binding: FragmentCompressBinding, viewModel: CompressViewModel) {
        val context = requireContext()
        binding.resolutionTitle.text = getString(R.string.compress_resolution)
        binding.qualityTv.text = getString(R.string.compress_quality)
        // Only heights below the video's own make it smaller.
        val heights = AppViewUtils.resolutionValues().filter { it < viewModel.sourceHeight }
            .ifEmpty { listOf(viewModel.targetHeight) }
        // A target height that is not offered falls back to the last entry.
        val height = if (viewModel.targetHeight in heights) viewModel.targetHeight else heights.last()
        AppViewUtils.setupResolutionBar(context, binding.resolutionBsb, height, heights)
        // Quality runs from 10 to 100 in (100 - 10) / 10 = 9 sections, so seeking by section lands
        // on 10, 20, … 100.
        binding.qualityBsb.configBuilder
            .min(MIN_QUALITY.toFloat())
            .max(100f)
            .progress(viewModel.quality.toFloat())
            .sectionCount((100 - MIN_QUALITY) / QUALITY_STEP)
            .showSectionText()
            .seekBySection()
            .trackColor(ContextCompat.getColor(context, R.color.grey))
            .secondTrackColor(ContextCompat.getColor(context, R.color.sunset_orange))
            .thumbColor(ContextCompat.getColor(context, R.color.sunset_orange))
            .build()
        // The resolution progress is clamped to the list's indices: a progress of 5 with two
        // heights picks index 1.
        val update = {
            viewModel.setTarget(heights[binding.resolutionBsb.progress.coerceIn(heights.indices)], binding.qualityBsb.progress)
        }
        binding.resolutionBsb.setOnProgressChangedListener(BarListener(update))
        binding.qualityBsb.setOnProgressChangedListener(BarListener(update))
        // Run once so the view model's target matches the bars before any move.
        update()
    }

    private fun compress(viewModel: CompressViewModel) {
        // An open export dialog means an export is already running, so a second tap does nothing.
        if (childFragmentManager.findFragmentByTag(ExportFragment.TAG) != null) return
        // The export starts before the dialog is shown; the dialog only observes its result.
        exportViewModel.export(viewModel.exportRequest())
        ExportFragment().show(childFragmentManager, ExportFragment.TAG)
    }

    override fun onDestroyView() {
        player?.release()
        player = null
        super.onDestroyView()
    }

    /** Runs update when a bar settles on a value, from the user or from code. */
    private class BarListener(private val update: () -> Unit) : BubbleSeekBar.OnProgressChangedListener {
        override fun onProgressChanged(bar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean) {}

        override fun getProgressOnActionUp(bar: BubbleSeekBar?, progress: Int, progressFloat: Float) {}

        override fun getProgressOnFinally(bar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean) {
            update()
        }
    }

    companion object {
        private const val MIN_QUALITY = 10
        private const val QUALITY_STEP = 10
    }
}
