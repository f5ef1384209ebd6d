/*
 * Shows picked media items as centre-cropped thumbnails loaded by Glide from each item's uri.
 * MediaViewHolder keeps the item it last bound and passes it to onSelect when the row is clicked.
 * Rows are compared with MediaDiffCallback when a new list is submitted.
 */
package app.editor.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.audio.SimpleAudioItem
import app.ui.binding.ItemImagePickerBinding
import com.bumptech.glide.Glide

class MediaAdapter(private val onSelect: (SimpleAudioItem) -> Unit) :
	ListAdapter<SimpleAudioItem, MediaAdapter.MediaViewHolder>(MediaDiffCallback()) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
		val binding = ItemImagePickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return MediaViewHolder(binding, onSelect)
	}

	override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
		val item = getItem(position)
		holder.bind(item)
	}

	class MediaViewHolder(
		private val binding: ItemImagePickerBinding, private val onSelect: (SimpleAudioItem) -> Unit
	) : RecyclerView.ViewHolder(binding.root) {
		private var currentItem: SimpleAudioItem? = null

		init {
			// The listener is registered once per holder. It reads currentItem when clicked, so
			// after recycling it reports the item bound most recently, and it does nothing before
			// the first bind.
			binding.setClickListener { currentItem?.let { onSelect(it) } }
		}

		fun bind(item: SimpleAudioItem) {
			currentItem = item

			Glide.with(binding.root.context).load(item.uri).centerCrop()
				.into(binding.pickedImage)
		}
	}
}
