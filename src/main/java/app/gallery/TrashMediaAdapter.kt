/*
 * Shows trashed media as tiles and runs a multi-select mode that sends delete or restore of the
 * picked items, or of every item, to the system as a MediaStore request. setItems fills the list,
 * and a long press or setSelectionMode turns selection on. toggle keeps the selected set and the
 * activity's menu titles in step. request stores its targets in pending before launching the
 * system dialog, so handleResult must come after it, with the same code, for those items to leave
 * the list.
 */
package app.gallery

import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.audio.MediaItem
import app.audio.VideoItem
import app.helpers.AppUtils
import app.ui.binding.VideoItemBinding3
import com.bumptech.glide.Glide
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.activities.TrashFolderActivity
import com.dralatia.videoeditor.screenrecorder.utils.MediaUtils
import java.util.concurrent.TimeUnit

/**
 * The trash folder's grid. A long press or the activity's Select starts the selection; delete and
 * restore ask the system (request 2026 deletes for good, 2027 puts back), and the activity hands
 * the answer to handleResult.
 */
class TrashMediaAdapter(private val activity: TrashFolderActivity) :
    RecyclerView.Adapter<TrashMediaAdapter.TileHolder>() {

    private val items = ArrayList<MediaItem>()
    /**
     * An insertion-ordered set, so deleteSelected and restoreSelected send items in the order the
     * user picked them; items are matched by MediaItem equality.
     */
    private val selected = LinkedHashSet<MediaItem>()
    private var selectionMode = false
    /** The items of the request that is waiting for the user's answer. */
    private var pending: List<MediaItem> = emptyList()

    fun setItems(mediaItems: List<MediaItem>) {
        items.clear()
        items.addAll(mediaItems)
        // Drops picks whose items are gone from the new list, so a later deleteSelected cannot
        // send them.
        selected.retainAll(items.toSet())
        notifyDataSetChanged()
    }

    fun isSelectionMode(): Boolean = selectionMode

    fun setSelectionMode(enabled: Boolean) {
        selectionMode = enabled
        // Leaving selection mode forgets the picks; entering it keeps any current ones.
        if (!enabled) selected.clear()
        activity.setSelectionMode(enabled)
        notifyDataSetChanged()
    }

    fun deleteSelected() = request(selected.toList(), DELETE_REQUEST)

    /**
     * The All variants send every listed item whatever is selected; with an empty list nothing is
     * sent, because request returns early.
     */
    fun deleteAll() = request(items.toList(), DELETE_REQUEST)

    fun restoreSelected() = request(selected.toList(), RESTORE_REQUEST)

    fun restoreAll() = request(items.toList(), RESTORE_REQUEST)

    /** The user's answer to the delete (2026) or restore (2027) request: the items leave the trash list. */
    fun handleResult(ok: Boolean, requestCode: Int) {
        // Only an accepted answer to one of this adapter's two codes removes items;
        // setSelectionMode(false) then clears the picks and rebinds every tile.
        if (ok && (requestCode == DELETE_REQUEST || requestCode == RESTORE_REQUEST)) {
            items.removeAll(pending.toSet())
            setSelectionMode(false)
            activity.setEmptyState(items.isEmpty())
        }
        // Cleared after every answer, accepted or not, so a refused request's items stay listed
        // and a later answer cannot remove them.
        pending = emptyList()
    }

    private fun request(targets: List<MediaItem>, requestCode: Int) {
        // Returns before pending is set, so an empty target list starts no dialog and leaves
        // pending as it was.
        if (targets.isEmpty()) return
        pending = targets
        val uris = MediaUtils.toUris(targets)
        val request = if (requestCode == DELETE_REQUEST) {
            MediaStore.createDeleteRequest(activity.contentResolver, uris)
        } else {
            // The false argument takes the items out of the trash, which makes this the restore
            // path.
            MediaStore.createTrashRequest(activity.contentResolver, uris, false)
        }
        // The answer comes back to the activity under requestCode, which it passes on to
        // handleResult.
        activity.startIntentSenderForResult(request.intentSender, requestCode, null, 0, 0, 0)
    }

    private fun toggle(item: MediaItem, position: Int) {
        // remove returns false when the item was not picked, so this single line flips the item's
        // state either way.
        if (!selected.remove(item)) selected.add(item)
        // With nothing picked the actions apply to everything, as the activity's titles say.
        activity.updateMenuTitles(selected.isEmpty())
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileHolder =
        TileHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.tile_trash_media, parent, false))

    override fun onBindViewHolder(holder: TileHolder, position: Int) {
        val item = items[position]
        val tile = holder.binding
        Glide.with(activity).load(item.uri).centerCrop().into(tile.thumbImage)
        tile.durationText.visibility = if (item is VideoItem) View.VISIBLE else View.GONE
        if (item is VideoItem) tile.durationText.text = AppUtils.formatDuration(item.duration)
        val expires = item.date
        tile.expiredDateText.visibility = if (expires == null) View.GONE else View.VISIBLE
        if (expires != null) {
            // Whole days, rounded down and never negative: an expiry 36 hours ahead shows 1, and
            // one already past shows 0.
            val days = TimeUnit.MILLISECONDS.toDays(maxOf(0L, expires - System.currentTimeMillis()))
            tile.expiredDateText.text = activity.getString(R.string.days_left, days)
        }
        tile.checkboxContainer.visibility = if (selectionMode) View.VISIBLE else View.GONE
        tile.selectCheckBox.isChecked = item in selected
        // The checkbox only mirrors the selected set; taps go to the card, so toggle stays the one
        // place that changes the set.
        tile.selectCheckBox.isClickable = false
        // bindingAdapterPosition is read at click time, so the right tile is refreshed even after
        // items have shifted.
        tile.cardView.setOnClickListener { if (selectionMode) toggle(item, holder.bindingAdapterPosition) }
        tile.cardView.setOnLongClickListener {
            if (!selectionMode) {
                // setSelectionMode rebinds all tiles to show checkboxes, then toggle picks the
                // pressed item; returning true consumes the long press.
                setSelectionMode(true)
                toggle(item, holder.bindingAdapterPosition)
            }
            true
        }
    }

    class TileHolder(val binding: VideoItemBinding3) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val DELETE_REQUEST = 2026
        const val RESTORE_REQUEST = 2027
    }
}
