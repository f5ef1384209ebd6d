package com.dralatia.videoeditor.screenrecorder.videoeditor

import android.Manifest
import android.os.Bundle
import android.view.View
import app.audio.AudioItem
import app.editor.timeline.AudioTimelineItem
import app.editor.timeline.TimelineItem
import app.listeners.AddAudioListListener
import app.listeners.AddAudioSliderListener
import app.ui.binding.AddElementBinding
import com.dralatia.videoeditor.screenrecorder.R
import com.google.android.material.slider.Slider
import com.hjq.permissions.XXPermissions
import permission.PermissionInterceptor

/**
 * The audio tool: the music on the timeline and the volume of the clips' own sound (the slider,
 * in percent). The add button asks for the audio permission and opens the device's audio files; the
 * one chosen starts at the playback position and is selected. With a music selected (the one under
 * the centre line when the tool opens), the button opens its settings.
 */
class AddAudioFragment : BackPressFragment<AddElementBinding>(), AudioPickerFragment.ItemSelectionListener {

    override fun timelineItems(): List<TimelineItem> = viewModel.audioItems

    override fun openNewItemEditor() {
        XXPermissions.with(this)
            .permission(Manifest.permission.READ_MEDIA_AUDIO)
            .interceptor(PermissionInterceptor())
            .request(AddAudioListListener(this))
    }

    override fun onAddClick() {
        AudioSettingsDialogFragment().show(childFragmentManager, AudioSettingsDialogFragment.TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Slider>(R.id.video_volume_slider).apply {
            visibility = View.VISIBLE
            value = viewModel.getVideoVolume() * 100
            addOnChangeListener(AddAudioSliderListener(this@AddAudioFragment))
        }
        val position = viewModel.playbackPosition.value ?: 0L
        if (selectedItem.value == null) {
            viewModel.audioItems.firstOrNull { position in it.startPosInPlaylist until it.startPosInPlaylist + it.durationInPlaylist }
                ?.let { selectedItem.value = it }
        }
    }

    override fun onItemSelected(item: AudioItem) {
        val music = AudioTimelineItem(
            uri = item.uri,
            path = item.path,
            text = item.name,
            startPosInPlaylist = viewModel.playbackPosition.value ?: 0L,
            originalDuration = item.duration,
        )
        viewModel.audioItems.add(music)
        viewModel.audioItems.sort()
        viewModel.commitChanges()
        selectedItem.value = music
    }

    companion object {
        /** The audio permission was answered: with it granted, the device's audio files open. */
        @JvmStatic
        fun onPermissionResult(fragment: AddAudioFragment, permissions: List<*>, allGranted: Boolean) {
            if (!allGranted) return
            AudioPickerFragment().apply { setItemSelectionListener(fragment) }
                .show(fragment.childFragmentManager, AudioPickerFragment.TAG)
        }

        /** The clips' sound slider moved. */
        @JvmStatic
        fun onSliderChanged(fragment: AddAudioFragment, slider: Slider, value: Float, fromUser: Boolean) {
            fragment.viewModel.setVideoVolume(value / 100f)
        }
    }
}
