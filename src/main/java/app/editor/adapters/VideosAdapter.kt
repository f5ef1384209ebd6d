package app.editor.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.audio.VideoItem
import app.ui.binding.ListItemEditingVideoBinding
import com.bumptech.glide.Glide

/**
 * The clips of the edit, one row each. The row's action button removes the clip and a click on the
 * row edits it. The selected row is marked; a lone clip has no remove button.
 */
class VideosAdapter(
    private val onRemove: (VideoItem) -> Unit,
    private val onEdit: (VideoItem) -> Unit,
) : ListAdapter<VideoItem, VideosAdapter.VideoViewHolder>(PathDiffCallback()) {

    var selectedIndex: Int = 0
        set(value) {
            val previous = field
            field = value
            notifyItemChanged(previous)
            notifyItemChanged(value)
        }

    class VideoViewHolder(val binding: ListItemEditingVideoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding = ListItemEditingVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            setItemViewModel(item)
            setClickListener(View.OnClickListener { onRemove(item) })
            setSecondaryClickListener(View.OnClickListener { onEdit(item) })
            actionButton.visibility = if (itemCount > 1) View.VISIBLE else View.GONE
            itemLayout.isSelected = position == selectedIndex
            Glide.with(thumbIv).load(item.uri).into(thumbIv)
            executePendingBindings()
        }
    }
}
