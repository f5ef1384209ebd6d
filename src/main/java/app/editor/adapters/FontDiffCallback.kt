/*
 * Treats two font entries as the same row with unchanged content only when they are equal.
 */
package app.editor.adapters

import androidx.recyclerview.widget.DiffUtil
import app.fonts.FontEntry

internal class FontDiffCallback : DiffUtil.ItemCallback<FontEntry>() {
    override fun areItemsTheSame(oldItem: FontEntry, newItem: FontEntry): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: FontEntry, newItem: FontEntry): Boolean =
        oldItem == newItem
}
