/*
 * Shows colour swatches and marks one of them as selected with a stroke and rounded corners. Each
 * ColorViewHolder sends taps to onSelect. The adapter itself only tracks which position is
 * highlighted, and this changes through selectColor.
 */
package app.editor.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ColorItemBinding
import com.dralatia.videoeditor.screenrecorder.R

class ColorAdapter(private val onSelect: (Int) -> Unit) :
	ListAdapter<Int, ColorAdapter.ColorViewHolder>(ColorDiffCallback()) {

	/**
	 * Starts at 0, so the first swatch is drawn as selected before selectColor is ever called.
	 */
	private var selectedIndex = 0

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
		val binding = ColorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

		return ColorViewHolder(
			binding, onSelect
		)
	}

	fun selectColor(color: Int) {
		// indexOf returns the first match for a repeated colour. A colour that is not in the list
		// gives -1, and no row is then highlighted.
		val on = currentList.indexOf(color)

		// The old position is refreshed before the index changes, so its stroke is removed. The
		// new position is then refreshed to draw its stroke.
		notifyItemChanged(selectedIndex)
		selectedIndex = on
		notifyItemChanged(selectedIndex)
	}

	override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
		holder.bind(getItem(position), selectedIndex == position)
	}

	class ColorViewHolder(
		private val binding: ColorItemBinding, private val onSelect: (Int) -> Unit
	) : RecyclerView.ViewHolder(binding.root) {
		private var currentColor: Int? = null

		init {
			binding.setClickHandler { currentColor?.let { onSelect(it) } }
		}

		fun bind(color: Int, isSelected: Boolean) {
			currentColor = color
			val context = binding.root.context

			binding.colorView.setBackgroundColor(color)
			// The selected swatch gets a stroke and rounded corners
			binding.cardView.strokeWidth =
				if (isSelected) context.resources.getDimensionPixelSize(R.dimen.card_view_stroke_width) else 0
			// The corner radius reuses the stroke-width dimension.
			binding.cardView.radius =
				if (isSelected) context.resources.getDimensionPixelSize(R.dimen.card_view_stroke_width).toFloat() else 0f
		}
	}
}
