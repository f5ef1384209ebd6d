/*
 * Grid picker where tapping videos marks them with a selection order and the done button hands the
 * marked videos to a listener. Videos come from the view model's mediaForSelectedBucket and are
 * shown four per row through BadgeAdapter. Each tap goes through updateAddButton, which passes the
 * item to the adapter and then recounts marked items to relabel and recolour the button. Pressing
 * done fills in missing metadata, navigates back, then notifies the listener.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor

import app.editor.adapters.BadgeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseBindingFragment
import com.dralatia.videoeditor.screenrecorder.R
import app.ui.binding.FragmentVideoPickerBinding
import app.audio.VideoItem
import utils.AppViewUtils
import app.viewmodel.VideoPickerViewModel

class VideoPickerFragment : BaseBindingFragment<FragmentVideoPickerBinding>() {

    interface SelectionListener {
        fun onSelectionChanged(viewClickedIds: List<VideoItem>)
    }

    private lateinit var adapter: BadgeAdapter
    /**
     * Optional: when it is null, done still navigates back, but nothing receives the selection.
     */
    private var selectionListener: SelectionListener? = null

    private fun updateAddButton(clicked: VideoItem) {
        adapter.selectItem(clicked)
        // An item counts as selected while its selection order is positive
        val selected = adapter.currentList.count { it.badgeNumber > 0 }

        // Example: two marked items give the add_with_count label with 2, an enabled button and an
        // orange tint, while zero gives the plain label, a disabled button and a near-black tint.
        with(binding.doneButton) {
            if (selected > 0) {
                text = getString(R.string.add_with_count, selected)
                isEnabled = true
                backgroundTintList = AppCompatResources.getColorStateList(requireContext(), R.color.sunset_orange)
            } else {
                text = getString(R.string.add)
                isEnabled = false
                backgroundTintList = AppCompatResources.getColorStateList(requireContext(), R.color.near_black)
            }
        }
    }

    private fun onAddClicked(view: View) {
        val list = adapter.currentList.filter { it.badgeNumber > 0 }
        list.forEach { video ->
            if (!video.hasMetadata()) {
                // Metadata is read only for videos that lack it, and this step is skipped if the
                // fragment has no context.
                context?.let { video.setMetadata(AppViewUtils.readMetadata(it, video.uri)) }
            }
        }

        // The listener is called after navigateBack with the filtered list, which keeps the
        // adapter's order.
        navigateBack()
        selectionListener?.onSelectionChanged(list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = BadgeAdapter(::onItemClicked)
        binding.recyclerView.adapter = adapter
        val gc = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.layoutManager = gc

        (viewModel as VideoPickerViewModel).mediaForSelectedBucket.observe(viewLifecycleOwner) { onVideosLoaded(it as List<VideoItem>) }
        binding.doneButton.setOnClickListener(::onAddClicked)
    }

    private fun onItemClicked(selected: VideoItem) {
        updateAddButton(selected)
    }

    private fun onVideosLoaded(videos: List<VideoItem>) {
        adapter.submitList(videos)
    }

    fun setSelectionListener(listener: SelectionListener?) {
        this.selectionListener = listener
    }

    override fun createViewModel() = ViewModelProvider(this).get(VideoPickerViewModel::class.java)

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentVideoPickerBinding.inflate(inflater, container, false)

    companion object
}
