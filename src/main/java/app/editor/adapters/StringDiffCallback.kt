/*
 * Compares strings by equality, so the item check and the content check always agree.
 */
package app.editor.adapters

import androidx.recyclerview.widget.DiffUtil

class StringDiffCallback : DiffUtil.ItemCallback<String>() {
	override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

	override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}
