/*
 * Lists font entries as rows whose label is drawn in that entry's own font, and outlines one
 * selected row. Each holder sends clicks to onSelect with the entry it last bound. selectFont then
 * moves the outline by redrawing the old row and the new row. The selection is stored only as a
 * position in the current list.
 */
package app.editor.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.fonts.FontEntry
import app.ui.binding.FontItemBinding
import com.dralatia.videoeditor.screenrecorder.R

class FontAdapter(
    private val onSelect: (FontEntry) -> Unit
) : ListAdapter<FontEntry, FontAdapter.FontViewHolder>(FontDiffCallback()) {

    /**
     * Starts at the first row, so the first entry is outlined before any call to selectFont.
     */
    private var selectedPosition = 0

    class FontViewHolder(
        private val binding: FontItemBinding,
        private val onSelect: (FontEntry) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        private var currentFont: FontEntry? = null

        init {
            binding.setClickListener(View.OnClickListener { v ->
                handleClick(this, v)
            })
        }

        private fun handleClick(holder: FontViewHolder, view: android.view.View) {
            holder.currentFont?.let { holder.onSelect(it) }
        }

        fun bind(fontItem: FontEntry, isSelected: Boolean) {
            currentFont = fontItem

            // The font file is loaded again from the entry's path on every bind.
            val typeface = Typeface.createFromFile(fontItem.path)
            binding.label.typeface = typeface

            val colorId = if (isSelected) R.color.sunset_orange else R.color.transparent
            binding.card.setStrokeColor(ContextCompat.getColor(binding.root.context, colorId))
        }
    }

    fun selectFont(item: FontEntry) {
        // Matches by path rather than by equality; if two entries share a path, the later row is
        // selected.
        val newPosition = currentList.indexOfLast { it.path == item.path }
        notifyItemChanged(selectedPosition)
        selectedPosition = newPosition
        notifyItemChanged(newPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder {
        val binding = FontItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FontViewHolder(binding, onSelect)
    }

    override fun onBindViewHolder(holder: FontViewHolder, position: Int) {
        val font = getItem(position)
        holder.bind(font, selectedPosition == position)
    }
}
