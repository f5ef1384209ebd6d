package com.dralatia.videoeditor.screenrecorder.videoeditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.editor.timeline.AudioTimelineItem
import app.helpers.AppUtils
import app.listeners.AudioSettingsSliderListener
import app.ui.binding.DialogEditAudioBinding
import com.dralatia.videoeditor.screenrecorder.videoeditor.view.VideoRangeSeekBar
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel
import com.google.android.material.slider.Slider

/**
 * The settings of the selected music (dialog_edit_audio): the part of it that plays (the range
 * bar), its volume (the slider, in percent) and whether it repeats to the end of the clips. Apply
 * keeps them, delete takes the music off the timeline, close leaves it as it was.
 */
class AudioSettingsDialogFragment : DialogFragment() {
    private val viewModel: EditorViewModel by activityViewModels()
    private var volume = 1f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogEditAudioBinding.inflate(inflater)
        val music = viewModel.state.value as? AudioTimelineItem ?: return binding.root.also { dismiss() }
        binding.titleText.text = music.text
        binding.durationText.text = AppUtils.formatDuration(music.originalDuration)
        binding.rangeSeekBar.setDuration(music.originalDuration)
        binding.rangeSeekBar.setRange(music.trimStartTime, music.trimEndTime)
        binding.currentTimeText.text = AppUtils.formatDuration(music.trimStartTime)
        binding.rangeSeekBar.setOnRangeChangeListener(VideoRangeSeekBar.OnRangeChangeListener { start, _ ->
            binding.currentTimeText.text = AppUtils.formatDuration(start)
        })
        binding.loopSwitch.isChecked = music.loop
        volume = music.volume
        binding.musicVolumeSlider.value = music.volume * 100
        binding.musicVolumeSlider.addOnChangeListener(AudioSettingsSliderListener(this))
        binding.playerControls.player = viewModel.player.value
        binding.closeImage.setOnClickListener { dismiss() }
        binding.deleteButton.setOnClickListener {
            viewModel.removeItem(music.id)
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            music.trimStartTime = binding.rangeSeekBar.startTime
            music.trimEndTime = binding.rangeSeekBar.endTime
            music.durationInPlaylist = music.trimEndTime - music.trimStartTime
            music.volume = volume
            music.loop = binding.loopSwitch.isChecked
            viewModel.commitChanges()
            dismiss()
        }
        return binding.root
    }

    companion object {
        const val TAG = "AudioSettingsDialogFragment"

        /** The volume slider moved; the volume is kept when the settings are applied. */
        @JvmStatic
        fun onSliderChanged(fragment: AudioSettingsDialogFragment, slider: Slider, value: Float, fromUser: Boolean) {
            fragment.volume = value / 100f
        }
    }
}
