/*
 * Binds Facebook live destinations into rows through data binding, and DestinationDiffCallback
 * lets ListAdapter work out which rows changed when setDestinations submits a new list. Each row
 * gets its destination and the shared click handler. Its check mark depends on equality with the
 * destination given at construction, which never changes.
 */
package app.live

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FbDestinationBinding
import com.dralatia.videoeditor.screenrecorder.models.FBLiveDestination

/**
 * The rows of the Facebook destinations dialog (item_fb_destination); the row of selectedItemId is
 * checked and a click on a row goes to clickListener.
 */
class DestinationsAdapter(
    private val selectedItemId: FBLiveDestination,
    private val clickListener: DestinationClickHandler
) : ListAdapter<FBLiveDestination, DestinationsAdapter.ViewHolder>(DestinationDiffCallback()) {

    class ViewHolder(val binding: FbDestinationBinding) : RecyclerView.ViewHolder(binding.root)

    fun setDestinations(destinations: List<FBLiveDestination>) = submitList(destinations)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(FbDestinationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val destination = getItem(position)
        holder.binding.setDestination(destination)
        holder.binding.setHandler(clickListener)
        /**
         * Set on every bind, so a reused row never keeps the mark of the destination it showed
         * before.
         */
        holder.binding.checkedText.isChecked = destination == selectedItemId
        holder.binding.executePendingBindings()
    }
}
