/*
 * Two video items are the same row only when they are equal; their content counts as unchanged
 * when their names match.
 */
package app.editor.adapters

import androidx.recyclerview.widget.DiffUtil
import app.audio.VideoItem

internal class ItemDiffCallback : DiffUtil.ItemCallback<VideoItem>() {
    override fun areItemsTheSame(oldItem: VideoItem, newItem: VideoItem): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: VideoItem, newItem: VideoItem): Boolean =
        oldItem.name == newItem.name
}
