/*
 * Compares colour ints by value for both checks. A changed colour therefore counts as one item
 * removed and another inserted.
 */
package app.editor.adapters

import androidx.recyclerview.widget.DiffUtil

class ColorDiffCallback: DiffUtil.ItemCallback<Int>() {
	override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
		return oldItem == newItem
	}

	override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
		return oldItem == newItem
	}
}
