package com.dralatia.videoeditor.screenrecorder.videoeditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.audio.SimpleAudioItem
import app.editor.adapters.HeaderAdapter
import app.editor.adapters.PlaceholderAdapter
import app.editor.adapters.ThumbnailAdapter
import app.editor.timeline.DrawableItem
import app.editor.timeline.ScoredText
import app.editor.timeline.TextItem
import app.editor.timeline.TimelineItem
import app.editor.timeline.VisualItem
import app.ui.binding.AddElementBinding
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.videoeditor.view.VideoRangeSeekBar
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel

/**
 * Base of the tools that place timed elements (texts, stickers and images) over the video. By
 * default it shows fragment_add_element: the clips' frames scrolling under the centre line that
 * marks the playback position, the selected element's range (drag its ends to move it), and the
 * add-or-edit button. A picker that only needs the back handling gives its own binding through
 * createBinding. As a DialogFragment, it shows as a dialog when shown, and as a plain screen when
 * navigation places it.
 */
abstract class AddElementFragment<VB : ViewDataBinding> : DialogFragment() {
    protected val viewModel: EditorViewModel by activityViewModels()
    protected lateinit var binding: VB

    /** The selected element, shared with the overlay over the preview; null when none is. */
    protected val selectedItem: MutableLiveData<TimelineItem?>
        get() = viewModel.state
    protected val drawableItems: MutableList<DrawableItem>
        get() = viewModel.drawableItems
    protected val textItems: MutableList<TextItem>
        get() = viewModel.textItems

    /** The length of the clips played back to back, in milliseconds. */
    protected val timelineDuration: Long
        get() = viewModel.totalDuration()

    /** The elements this tool places. */
    open fun timelineItems(): List<TimelineItem> = emptyList()

    /** Starts a new element; the add button runs it while nothing is selected. */
    open fun openNewItemEditor() {}

    /** The add button with an element selected. */
    open fun onAddClick() {}

    open fun onTextSelected(item: ScoredText?) {}

    open fun onConfirm() {}

    open fun createViewModel(): ViewModel = viewModel

    @Suppress("UNCHECKED_CAST")
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
        AddElementBinding.inflate(inflater, container, false) as VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as? AddElementBinding)?.let { timeline ->
            showTimeline(timeline)
            // The overlay for this tool opens over the preview once the destination is known.
            view.post { findNavController().currentDestination?.let { viewModel.setDestination(it.id) } }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (binding is AddElementBinding) viewModel.closeOverlay()
    }

    /** Closes a picker shown as a dialog. */
    fun goBack() {
        dismiss()
    }

    /**
     * Places the picture at the playback position, as a sticker or as an image, and keeps the
     * pictures in timeline order.
     */
    fun addImageItem(image: SimpleAudioItem, isSticker: Boolean): DrawableItem {
        val start = viewModel.playbackPosition.value ?: 0L
        val item = DrawableItem(
            text = image.name,
            uri = image.uri,
            path = image.path,
            inAsset = isSticker && image.isPlaying,
            matrix = null,
            parentWidth = 0f,
            parentHeight = 0f,
            startPosInPlaylist = start,
            durationInPlaylist = ELEMENT_DURATION_MS,
        )
        val index = drawableItems.indexOfFirst { it.startPosInPlaylist > start }
        drawableItems.add(if (index < 0) drawableItems.size else index, item)
        return item
    }

    fun refreshItem(item: DrawableItem) {
        viewModel.refreshItem(item)
    }

    private fun showTimeline(timeline: AddElementBinding) {
        timeline.setViewModel(viewModel)
        viewModel.player.observe(viewLifecycleOwner) { timeline.playerControlView.player = it }
        timeline.backButton.setOnClickListener {
            viewModel.clearSelection()
            findNavController().navigateUp()
        }
        timeline.playButton.setOnClickListener {
            selectedItem.value?.let { viewModel.seekTimeline(it.startPosInPlaylist) }
            viewModel.player.value?.play()
        }
        timeline.addOrEditLayout.setOnClickListener {
            if (selectedItem.value == null) openNewItemEditor() else onAddClick()
        }

        // The frames, led by a half-screen header and followed by a half-screen spacer, so that
        // the centre line can reach both ends; a scroll by the user moves the preview.
        val frameWidth = resources.getDimensionPixelSize(R.dimen.timeline_frame_width)
        timeline.thumbByTime.adapter = ConcatAdapter(
            HeaderAdapter(::openSoundSettings),
            ThumbnailAdapter(viewModel.getVideos()),
            PlaceholderAdapter(),
        )
        timeline.thumbByTime.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.seekTimeline(recyclerView.computeHorizontalScrollOffset() * FRAME_MS / frameWidth)
                }
            }
        })
        viewModel.playbackPosition.observe(viewLifecycleOwner) { position ->
            val list = timeline.thumbByTime
            if (list.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                list.scrollBy((position * frameWidth / FRAME_MS).toInt() - list.computeHorizontalScrollOffset(), 0)
            }
        }

        // The selected element's range on the timeline; moving its ends moves the element.
        val range = timeline.elementSeekBar
        range.setOnRangeChangeListener(VideoRangeSeekBar.OnRangeChangeListener { start, end ->
            selectedItem.value?.let { item ->
                item.startPosInPlaylist = start
                item.durationInPlaylist = end - start
                (item as? VisualItem)?.let(viewModel::refreshItem)
            }
        })
        selectedItem.observe(viewLifecycleOwner) { item ->
            range.visibility = if (item == null) View.GONE else View.VISIBLE
            if (item != null) {
                range.setDuration(timelineDuration)
                range.setRange(item.startPosInPlaylist, item.startPosInPlaylist + item.durationInPlaylist)
            }
        }
    }

    /** The header's sound button turns the clips' sound off, or back on. */
    private fun openSoundSettings() {
        viewModel.setVideoVolume(if (viewModel.getVideoVolume() > 0f) 0f else 1f)
    }

    companion object {
        /** How long a new element stays on screen, before fitting it to the timeline. */
        const val ELEMENT_DURATION_MS = 2000L

        /** The playback time one frame of the timeline stands for. */
        private const val FRAME_MS = 2000L
    }
}
