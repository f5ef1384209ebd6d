/*
 * Shows the picker's audio items and turns taps into the three callbacks; it plays nothing itself.
 * The playing state lives in each item's isPlaying flag. markPlaying and clearPlaying set that
 * flag on the item held in currentList and rebind its row. onBindViewHolder reads the flag to show
 * the badge and to choose between onStopClick and onPlayClick. Submitted lists are diffed by uri.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.audio.AudioItem
import app.helpers.AppUtils
import app.ui.binding.AudioPickerItemBinding
import com.dralatia.videoeditor.screenrecorder.R

/**
 * The audio files of the picker: name and length. The row and its play button preview the file
 * (or stop the preview playing), its check chooses it; the playing row shows its badge.
 */
class AudioPickerAdapter(
    private val onPlayClick: (AudioItem) -> Unit,
    private val onStopClick: (AudioItem) -> Unit,
    private val onItemClick: (AudioItem) -> Unit,
) : ListAdapter<AudioItem, AudioPickerAdapter.AudioViewHolder>(DIFF) {

    fun markPlaying(item: AudioItem) = setPlaying(item, true)

    fun clearPlaying(item: AudioItem) = setPlaying(item, false)

    private fun setPlaying(item: AudioItem, playing: Boolean) {
        // Matched by uri, not by identity, so a copy of the item still matches. With uris [a, b,
        // c] and an item of uri b, index is 1; an item whose uri is not in the current list is
        // ignored.
        val index = currentList.indexOfFirst { it.uri == item.uri }
        if (index < 0) return
        getItem(index).isPlaying = playing
        // Rebinds just that row, since setting the flag by itself changes nothing on screen.
        notifyItemChanged(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioViewHolder =
        AudioViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_audio_picker, parent, false))

    override fun onBindViewHolder(holder: AudioViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.nameText.text = item.name
        binding.durationText.text = AppUtils.formatDuration(item.duration)
        binding.badgeImage.visibility = if (item.isPlaying) View.VISIBLE else View.GONE
        // The flag is read when the tap happens, on the same item object setPlaying changes, so a
        // tap after clearPlaying starts the preview again.
        val preview = View.OnClickListener { if (item.isPlaying) onStopClick(item) else onPlayClick(item) }
        binding.setFirstClickListener(preview)
        binding.setSecondClickListener(preview)
        binding.setThirdClickListener { onItemClick(item) }
        binding.executePendingBindings()
    }

    class AudioViewHolder(val binding: AudioPickerItemBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<AudioItem>() {
            override fun areItemsTheSame(oldItem: AudioItem, newItem: AudioItem) = oldItem.uri == newItem.uri
            override fun areContentsTheSame(oldItem: AudioItem, newItem: AudioItem) = oldItem == newItem
        }
    }
}
