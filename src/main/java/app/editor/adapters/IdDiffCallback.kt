/*
 * Compares resolution items only by their resolution field, both for identity and for content. A
 * change in label or description alone therefore does not count as a change and does not redraw
 * the row.
 */
package app.editor.adapters

import androidx.recyclerview.widget.DiffUtil
import app.editor.timeline.GifResolutionItem

internal class IdDiffCallback : DiffUtil.ItemCallback<GifResolutionItem>() {
    override fun areItemsTheSame(oldItem: GifResolutionItem, newItem: GifResolutionItem): Boolean =
        oldItem.resolution == newItem.resolution

    override fun areContentsTheSame(
        oldItem: GifResolutionItem,
        newItem: GifResolutionItem
    ): Boolean =
        oldItem.resolution == newItem.resolution
}
