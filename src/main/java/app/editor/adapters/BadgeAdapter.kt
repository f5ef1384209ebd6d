/*
 * Shows video items as thumbnails with a duration label and an optional numbered badge. Each
 * BadgeViewHolder passes taps to the onSelect callback. selectItem changes badgeNumber directly on
 * the items in the current list and refreshes only the rows it touched.
 */
package app.editor.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.audio.VideoItem
import app.helpers.AppUtils
import app.ui.binding.ItemVideoPickerBinding
import com.bumptech.glide.Glide

class BadgeAdapter(private val onSelect: (VideoItem) -> Unit) :
	ListAdapter<VideoItem, BadgeViewHolder>(PathDiffCallback()) {
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemVideoPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { binding ->
		BadgeViewHolder(binding, onSelect)
	}

	override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
		holder.bind(getItem(position))
	}

	// Deselecting shifts the higher badge numbers down; selecting appends after the highest one
	fun selectItem(selectedItem: VideoItem) {
		// Deselecting closes the gap in the numbering: with badges 1, 2 and 3, deselecting 2 turns
		// 3 into 2 and resets the tapped item to 0.
		if (selectedItem.badgeNumber > 0) {
			currentList.forEachIndexed { index, item ->
				if (item.badgeNumber > selectedItem.badgeNumber) {
					item.badgeNumber--
					notifyItemChanged(index)
				}
			}

			selectedItem.badgeNumber = 0
		} else {
			// Selecting gives the next number after the highest badge, so with badges 1 and 2 the
			// new item gets 3. With no badges set it gets 1.
			var max = 0
			for (item in currentList) {
				if (item.badgeNumber > max) {
					max = item.badgeNumber
				}
			}

			selectedItem.badgeNumber = max + 1;
		}

		notifyItemChanged(currentList.indexOf(selectedItem))
	}
}

class BadgeViewHolder(private val binding: ItemVideoPickerBinding, private val onSelect: (VideoItem) -> Unit) : RecyclerView.ViewHolder(binding.root) {
	private var currentItem: VideoItem? = null

	init {
		// The listener is set once per holder, and bind updates currentItem, so a recycled holder
		// reports the item it is showing now.
		binding.setClickListener { currentItem?.let { onSelect(it) } }
	}

	fun bind(item: VideoItem) {
		val context = binding.root.context
		currentItem = item

		binding.durationTv.text = AppUtils.formatDuration(item.duration)

		if (item.badgeNumber > 0) {
			binding.counterTv.visibility = View.VISIBLE
			binding.counterTv.text = "${item.badgeNumber}"
		} else {
			// INVISIBLE keeps the badge's layout space, so cells do not change size when the badge
			// is hidden.
			binding.counterTv.visibility = View.INVISIBLE
		}

		Glide.with(context).load(item.uri).centerCrop()
			.into(binding.thumbImageView)
	}
}
