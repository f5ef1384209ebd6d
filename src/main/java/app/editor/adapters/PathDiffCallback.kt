/*
 * Matches video items by path for both checks, so items that share a path count as the same
 * unchanged row.
 */
package app.editor.adapters

import androidx.recyclerview.widget.DiffUtil
import app.audio.VideoItem

internal class PathDiffCallback : DiffUtil.ItemCallback<VideoItem>() {
    override fun areItemsTheSame(oldItem: VideoItem, newItem: VideoItem): Boolean =
        oldItem.path == newItem.path

    override fun areContentsTheSame(oldItem: VideoItem, newItem: VideoItem): Boolean =
        oldItem.path == newItem.path
}
