/*
 * Lists resolution items as cards that show a label and a description, and outlines the selected
 * card. Each holder sends clicks to onSelect with the item it last bound. selectItem moves the
 * outline by redrawing the previous row, updating the position, then redrawing the new row. Rows
 * are diffed by resolution alone through IdDiffCallback.
 */
package app.editor.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.editor.timeline.GifResolutionItem
import app.ui.binding.ItemGifResolutionBinding
import com.dralatia.videoeditor.screenrecorder.R

class SelectableItemAdapter(
    private val onSelect: (GifResolutionItem) -> Unit
) : ListAdapter<GifResolutionItem, SelectableItemAdapter.SelectableViewHolder>(IdDiffCallback()) {

    /**
     * Starts at 0, so the first card is outlined until a selection is made.
     */
    private var selectedPosition = 0

    class SelectableViewHolder(
        private val binding: ItemGifResolutionBinding,
        private val onSelect: (GifResolutionItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set on each bind, so a click reports the item now shown rather than the one the holder
         * first displayed.
         */
        private var currentItem: GifResolutionItem? = null

        init {
            binding.setClickListener(View.OnClickListener { v ->
                handleClick(this, v)
            })
        }

        private fun handleClick(holder: SelectableViewHolder, view: android.view.View) {
            holder.currentItem?.let { holder.onSelect(it) }
        }

        fun bind(item: GifResolutionItem, isSelected: Boolean) {
            currentItem = item

            val ctx = binding.root.context

            binding.sizeText.text = item.label
            binding.resolutionText.text = item.description

            binding.card.setStrokeColor(
                if (isSelected) ContextCompat.getColor(ctx, R.color.sunset_orange)
                else ContextCompat.getColor(ctx, R.color.transparent)
            )
        }
    }

    /**
     * Only stores the position; each card keeps its outline until it is bound again.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun selectItem(item: GifResolutionItem) {
        notifyItemChanged(selectedPosition)
        // Located by equality in the current list; for example, selecting the third item while row
        // 0 is selected redraws row 0, sets the position to 2, then redraws row 2.
        selectedPosition = currentList.indexOf(item)
        notifyItemChanged(selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableViewHolder {
        val binding = ItemGifResolutionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SelectableViewHolder(binding, onSelect)
    }

    override fun onBindViewHolder(holder: SelectableViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, selectedPosition == position)
    }
}
