package app.editor.adapters

import androidx.recyclerview.widget.DiffUtil
import com.dralatia.videoeditor.screenrecorder.videoeditor.data.RatioItem

/**
 * Both checks use RatioItem equality, so an unequal item is replaced rather than rebound.
 */
internal class RatioDiffCallback : DiffUtil.ItemCallback<RatioItem>() {
    override fun areItemsTheSame(oldItem: RatioItem, newItem: RatioItem): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: RatioItem, newItem: RatioItem): Boolean =
        oldItem == newItem
}
