package app.live

import androidx.recyclerview.widget.DiffUtil
import com.dralatia.videoeditor.screenrecorder.models.FBLiveDestination

/**
 * DiffUtil callback for efficient RecyclerView updates.
 * Identifies destinations by their [FBLiveDestination.id] and type.
 */
class DestinationDiffCallback : DiffUtil.ItemCallback<FBLiveDestination>() {
    override fun areContentsTheSame(oldItem: FBLiveDestination, newItem: FBLiveDestination): Boolean {
        // Any difference in the entries' equality redraws the row.
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: FBLiveDestination, newItem: FBLiveDestination): Boolean {
        // Two entries count as the same row only when both id and type match, so equal ids of
        // different types stay separate rows.
        return oldItem.id == newItem.id && oldItem.type == newItem.type
    }
}
