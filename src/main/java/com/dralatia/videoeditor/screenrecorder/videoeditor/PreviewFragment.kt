/*
 * Acts as the hub of the video editor. It lists the project's videos followed by an "add" action
 * row, marks the join points between clips on the player's time bar, and navigates to the
 * individual edit screens. Videos chosen in VideoPickerFragment come back through
 * onSelectionChanged. Both adding and removing go to the view model first, then notify the
 * adapter, then redraw the time-bar markers. System back and the toolbar's up button both lead to
 * confirmExit, which offers an export when there are unsaved changes. The action bar is shown in
 * onStart and hidden in onStop, and both casts require the host to be EditVideoActivity.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor

import app.editor.adapters.ActionAdapter
import app.editor.adapters.VideosAdapter
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import com.dralatia.videoeditor.screenrecorder.R
import app.ui.binding.PreviewFragmentBinding
import logging.AppLogger
import app.audio.VideoItem

class PreviewFragment : BaseEditFragment<PreviewFragmentBinding>(), VideoPickerFragment.SelectionListener {

    /**
     * This is assigned in onViewCreated. The removal, selection and index callbacks all use it, so
     * they must not run before the view exists.
     */
    private lateinit var videosAdapter: VideosAdapter

    /**
     * Choosing export starts it without closing the activity. Only the exit button, or having no
     * unsaved changes, finishes it.
     */
    private fun confirmExit() {
        if (viewModel.hasUnsavedChanges()) {
            AlertDialog.Builder(context)
                .setTitle(R.string.confirm_exit)
                .setMessage(getString(R.string.warning_to_save))
                .setPositiveButton(R.string.export_video) { _, _ ->
                    viewModel.exportVideo()
                }
                .setNegativeButton(R.string.exit) { _, _ ->
                    activity?.finish()
                }
                .show()
        } else {
            activity?.finish()
        }
    }

    private fun showVideoPicker() {
        // The picker is shown through childFragmentManager with this fragment as its listener, so
        // its choices arrive in onSelectionChanged.
        val fragment = VideoPickerFragment()
        fragment.setSelectionListener(this)
        fragment.show(childFragmentManager, "VideoPickerFragment")
    }

    private fun removeVideo(item: VideoItem) {
        // The position is read before removal because the item is gone afterwards. It serves as
        // the adapter position for notifyItemRemoved.
        val index = viewModel.getVideos().indexOf(item)
        viewModel.removeVideo(item)
        videosAdapter.notifyItemRemoved(index)
        // When one video remains, row 0 is rebound. Otherwise, if the removed row was the selected
        // one, the row that now holds that index is rebound.
        if (viewModel.getVideos().size == 1) {
            videosAdapter.notifyItemChanged(0)
        } else if (index == videosAdapter.selectedIndex) {
            videosAdapter.notifyItemChanged(index)
        }

        updateTrimBar()
    }

    private fun updateTrimBar() {
        val videoList = viewModel.getVideos()
        if(videoList.size > 1) {
            // Mark the join points between the videos on the time bar
            Array(videoList.size - 1) {
                // Marker i is the summed trimmed length of the first i+1 clips. For example, clips
                // lasting 5000, 3000 and 2000 give markers [5000, 8000]. There is one marker per
                // join and none at the end.
                videoList.take(it + 1).sumOf { item -> item.endTime - item.startTime }
            }.let { trimBarMarkers ->
                binding.playerControls.setExtraAdGroupMarkers(
                    trimBarMarkers.toLongArray(),
                    BooleanArray(videoList.size - 1)
                )
            }
        } else {
            // With zero or one video there are no joins, so empty arrays clear any markers left
            // from before.
            binding.playerControls.setExtraAdGroupMarkers(
                LongArray(0),
                BooleanArray(0)
            )
        }
    }

    override fun onStart() {
        super.onStart()


        // The cast throws if the fragment is hosted by any other activity.
        activity?.let { activity ->

            (activity as EditVideoActivity).supportActionBar?.show()
            (activity as EditVideoActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

            // The toolbar belongs to the activity layout, so bind it once that layout is ready
            val rootView = activity.findViewById<View>(android.R.id.content).rootView

            rootView.post {
                bindToolbar(rootView)
            }
        }
    }

    override fun onSelectionChanged(videoList: List<VideoItem>) {
        val prevCount = viewModel.getVideos().size
        viewModel.addVideos(videoList)
        // The insert range starts at the old count, so this relies on addVideos appending the new
        // items at the end.
        videosAdapter.notifyItemRangeInserted(prevCount, videoList.size)
        updateTrimBar()
    }

    override fun onStop() {
        super.onStop()
        // This reverses the show in onStart, so the action bar only appears while this screen is
        // started.
        activity?.let { activity ->
            (activity as EditVideoActivity).supportActionBar?.hide()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.log("PreviewFragment onViewCreated")

        binding.run {
            // we need to access the adapter so make the variable global
            viewModel = this@PreviewFragment.viewModel
            fragment = this@PreviewFragment
            videosAdapter = VideosAdapter(
                ::onVideoRemoveRequested,
                ::onVideoEditRequested
            )
            // Putting the action row after the videos keeps each video's adapter position equal to
            // its index in the view model list.
            previewList.adapter = ConcatAdapter(
                videosAdapter,
                ActionAdapter(::launchVideoPicker)
            )
            // The adapter receives the view model's list once. Later changes are signalled through
            // the notify calls, not by submitting a new list.
            videosAdapter.submitList(this@PreviewFragment.viewModel.getVideos())
        }
        updateTrimBar()

        with(viewModel) {
            // The view model's current index decides which row the adapter treats as selected.
            getCurrentIndex().observe(viewLifecycleOwner, ::onCurrentIndexChanged)
        }

        binding.playerControls.setShowMultiWindowTimeBar(true)

        // The callback is enabled and tied to the view lifecycle. While the view exists, system
        // back always goes to confirmExit instead of popping the screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(
                true
            ) {
                override fun handleOnBackPressed() {
                    confirmExit()
                }
            })

        view.addOnAttachStateChangeListener(AttachStateListener())
    }

    private fun launchVideoPicker() {
        showVideoPicker()
    }

    private fun onVideoRemoveRequested(item: VideoItem) {
        removeVideo(item)
    }

    private fun onVideoEditRequested(item: VideoItem) {
        applyVideoEdit(item)
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): PreviewFragmentBinding {
        return PreviewFragmentBinding.inflate(inflater, container, false)
    }

    private fun bindToolbar(rootView: View) {
        // If the layout has no view with this id, the up button gets no handler.
        val toolbar: Toolbar? = rootView.findViewById(R.id.toolbar)

        toolbar?.setNavigationOnClickListener {
            confirmExit()
        }
    }

    fun openBackgroundEditor() {
        // Each navigate call uses an action id defined from the preview destination. Navigation
        // throws if that action does not exist from the current destination.
        findNavController().navigate(R.id.action_editorPreviewFragment_to_addBackgroundFragment)
    }

    fun openAudioEditor() {
        findNavController().navigate(R.id.action_editorPreviewFragment_to_addAudioFragment)
    }

    fun openStickerEditor() {
        findNavController().navigate(R.id.action_editorPreviewFragment_to_addStickerFragment)
    }

    fun openTextEditor() {
        findNavController().navigate(R.id.action_editorPreviewFragment_to_addTextFragment)
    }

    fun openCropEditor() {
        findNavController().navigate(R.id.action_editorPreviewFragment_to_cropFragment)
    }

    fun openRatioEditor() {
        findNavController().navigate(R.id.action_editorPreviewFragment_to_ratioFragment)
    }

    fun openSpeedEditor() {
        findNavController().navigate(R.id.action_editorPreviewFragment_to_changeSpeedFragment)
    }

    fun openTrimEditor() {
        findNavController().navigate(R.id.action_editorPreviewFragment_to_trimFragment)
    }

    private fun onCurrentIndexChanged(index: Int) {
        videosAdapter.selectedIndex = index
    }

    private fun applyVideoEdit(item: VideoItem) {
        viewModel.editVideo(item)
    }

    fun refreshPreview() {
        viewModel.refresh()
    }

    private class AttachStateListener : View.OnAttachStateChangeListener {

        override fun onViewAttachedToWindow(v: View) {


        }

        override fun onViewDetachedFromWindow(v: View) {

        }
    }

    fun saveVideos() {
        viewModel.saveVideos()
    }
}
