/*
 * Lists crop ratios as rows whose shape, label and optional icon follow each ratio, tinting one
 * row as selected. Each holder reports clicks to onSelect with the ratio it last bound.
 * selectRatio moves the highlight by redrawing the old and new rows; setSelectedPosition and
 * restoreSelection only change the stored position. getSelectedRatio reads the ratio at that
 * position in the current list.
 */
package app.editor.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CropRatioItemBinding
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.videoeditor.data.RatioItem

class RatioAdapter(
    private val onSelect: (RatioItem) -> Unit
) : ListAdapter<RatioItem, RatioAdapter.RatioViewHolder>(RatioDiffCallback()) {

    /**
     * Defaults to the first row, and getSelectedRatio uses it directly as a list index.
     */
    private var selectedPosition = 0

    fun selectRatio(ratio: RatioItem) {
        // Found by equality; notifying both the old and the new position makes both rows rebind
        // with their correct colours.
        val newPosition = currentList.indexOf(ratio)
        notifyItemChanged(selectedPosition)
        selectedPosition = newPosition
        notifyItemChanged(selectedPosition)
    }

    class RatioViewHolder(
        private val binding: CropRatioItemBinding,
        private val onSelect: (RatioItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        private var currentRatio: RatioItem? = null

        init {
            binding.setClickListener(View.OnClickListener { v ->
                handleClick(this, v)
            })
        }

        private fun handleClick(holder: RatioViewHolder, view: android.view.View) {
            holder.currentRatio?.let { holder.onSelect(it) }
        }

        fun bind(ratio: RatioItem, isSelected: Boolean) {
            currentRatio = ratio

            val ctx = binding.root.context
            val color = ContextCompat.getColor(
                ctx,
                if (isSelected) R.color.sunset_orange else R.color.white_grey
            )

            binding.ratioLabel.apply {
                text = ratio.label
                setTextColor(color)
            }

            binding.itemLayout.apply {
                setBackgroundColor(color)
                // The cast holds only while itemLayout sits inside a ConstraintLayout; the string
                // from formatRatio becomes the dimension ratio that shapes the view.
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.dimensionRatio = ratio.formatRatio(1f)
            }

            // When imageId is null, the icon view is left as it was.
            ratio.imageId?.let { imageId ->
                binding.iconIv.apply {
                    setImageDrawable(ContextCompat.getDrawable(ctx, imageId))
                    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
                }
            }
        }
    }

    fun getSelectedPosition(): Int = selectedPosition

    fun getSelectedRatio(): RatioItem = currentList[selectedPosition]

    /**
     * Only changes the stored position; rows keep their current colours until they are bound
     * again.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun restoreSelection(ratio: RatioItem) {
        selectedPosition = currentList.indexOf(ratio)
    }

    /**
     * Gives each position its own view type, so a holder is only ever reused for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatioViewHolder {
        val binding = CropRatioItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RatioViewHolder(binding, onSelect)
    }

    override fun onBindViewHolder(holder: RatioViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, selectedPosition == position)
    }

}
