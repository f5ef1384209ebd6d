/*
 * Both checks compare only the uri. An item whose other fields change but whose uri stays the same
 * is not rebound.
 */
package app.editor.adapters

import androidx.recyclerview.widget.DiffUtil
import app.audio.SimpleAudioItem

class MediaDiffCallback : DiffUtil.ItemCallback<SimpleAudioItem>() {
	override fun areItemsTheSame(oldItem: SimpleAudioItem, newItem: SimpleAudioItem) = oldItem.uri == newItem.uri

	override fun areContentsTheSame(oldItem: SimpleAudioItem, newItem: SimpleAudioItem) = oldItem.uri == newItem.uri
}
