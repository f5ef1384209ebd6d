package app.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dralatia.videoeditor.screenrecorder.R

/**
 * A single row above the list, inflated from footer_read_permission, asking for access to the
 * media. Its enable button runs the callback.
 */
class PermissionHeaderAdapter(private val onEnableClick: () -> Unit) :
    RecyclerView.Adapter<PermissionHeaderAdapter.HeaderViewHolder>() {

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder =
        HeaderViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.footer_read_permission, parent, false),
        )

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.itemView.findViewById<View>(R.id.permission_enable_btn).setOnClickListener { onEnableClick() }
    }
}
