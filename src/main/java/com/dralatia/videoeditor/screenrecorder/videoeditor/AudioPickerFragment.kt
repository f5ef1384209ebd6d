/*
 * Lists the audio items from the view model's selected-bucket stream, lets the user preview one at
 * a time, and passes a tapped row to the registered listener before navigating back. One
 * MediaPlayer and the item it plays are held as a pair. releasePlayer clears both and unmarks that
 * item's row. It runs before each new playback, on every list change, on completion, on stop and
 * on pause, so at most one row is shown as playing.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import adapters.AudioPickerAdapter
import app.audio.AudioItem
import base.BaseBindingFragment
import app.ui.binding.AudioPickerBinding
import app.viewmodel.AudioPickerViewModel

class AudioPickerFragment : BaseBindingFragment<AudioPickerBinding>() {
    /**
     * Built in onViewCreated. releasePlayer reaches it only when currentItem is set, so a release
     * before the view exists does not touch it.
     */
    private lateinit var adapter: AudioPickerAdapter
    /**
     * Set together with currentItem only after playback has started, and cleared with it in
     * releasePlayer.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var currentItem: AudioItem? = null

    /**
     * May stay null; a row click then still navigates back without reporting the item.
     */
    private var listener: ItemSelectionListener? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AudioPickerBinding =
        AudioPickerBinding.inflate(inflater, container, false)

    override fun createViewModel(): AudioPickerViewModel =
        ViewModelProvider(
            this,
        )[AudioPickerViewModel::class.java]

    fun setItemSelectionListener(listener: ItemSelectionListener) {
        this.listener = listener
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        adapter =
            AudioPickerAdapter(
                onPlayClick = { item -> playItem(item) },
                onStopClick = { stopPlayback() },
                onItemClick = { item ->
                    listener?.onItemSelected(item)
                    navigateBack()
                },
            )
        binding.audioRecyclerView.adapter = adapter
        (viewModel as AudioPickerViewModel).mediaForSelectedBucket.observe(viewLifecycleOwner, ::onItemsChanged)
    }

    override fun onPause() {
        super.onPause()
        releasePlayer()
    }

    /**
     * Any preview is stopped first, so a row marked as playing is not carried into the new list.
     */
    private fun onItemsChanged(items: List<*>) {
        releasePlayer()
        if (items.isEmpty()) {
            binding.noAudioMessageText.visibility = View.VISIBLE
            binding.audioRecyclerView.visibility = View.GONE
        } else {
            binding.noAudioMessageText.visibility = View.GONE
            binding.audioRecyclerView.visibility = View.VISIBLE
            adapter.submitList(items as List<AudioItem>)
        }
    }

    private fun playItem(item: AudioItem) {
        // Stops the previous preview and unmarks its row before a new player is made.
        if ((mediaPlayer != null) || (currentItem != null)) {
            releasePlayer()
        }

        val player = MediaPlayer()
        try {
            player.apply {
                setAudioAttributes(
                    AudioAttributes
                        .Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build(),
                )
                setDataSource(requireContext(), item.uri)
                setOnCompletionListener(this@AudioPickerFragment::onPlaybackComplete)
                // The prepare call is synchronous and blocks until the source is ready, so start
                // can follow directly.
                prepare()
                start()
            }
        } catch (e: Exception) {
            // A file that cannot be played is let go; no row is marked.
            player.release()
            return
        }
        // Reached only after start succeeded, so a failed file leaves mediaPlayer and currentItem
        // null.
        mediaPlayer = player

        adapter.markPlaying(item)
        // currentItem must be set because releasePlayer uses it to find which row to unmark.
        currentItem = item
    }

    private fun stopPlayback() {
        releasePlayer()
    }

    /**
     * A track that plays to the end is handled like a user stop, which also unmarks its row.
     */
    private fun onPlaybackComplete(player: MediaPlayer) = releasePlayer()

    private fun releasePlayer() {
        currentItem?.let(adapter::clearPlaying)
        currentItem = null

        // The player is stopped, reset and then released, and the field is nulled so later calls
        // skip it.
        mediaPlayer?.stop()
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    interface ItemSelectionListener {
        fun onItemSelected(item: AudioItem)
    }

    companion object {
        const val TAG = "AudioPickerFragment"
    }
}
