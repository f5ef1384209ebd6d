/*
 * Keeps two lists: all, the last list given to submitList, and the shown list, which filter
 * derives from all. The selection is held as a path rather than a position, so it outlasts
 * filtering and new lists. Each bind checks the row whose path equals it.
 */
package adapters

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SelectableItemBaseBinding
import com.dralatia.videoeditor.screenrecorder.R
import java.io.File

/**
 * The background images, one selectable at a time; a tap selects one. filter keeps the images
 * whose name contains the query; onQuery is the screen's handler of a query, which filters.
 */
class BackgroundAdapter(private val onQuery: (String) -> Unit) :
    ListAdapter<File, BackgroundAdapter.BackgroundViewHolder>(DIFF) {

    private var all: List<File> = emptyList()
    private var selectedPath: String? = null

    override fun submitList(list: List<File>?) {
        all = list.orEmpty()
        super.submitList(list)
    }

    fun filter(query: String) {
        // Goes to super.submitList so that all stays unfiltered. With all [sea.jpg, Sky.png,
        // road.jpg], the query "s" shows sea.jpg and Sky.png, and an empty query shows all three.
        super.submitList(all.filter { it.name.contains(query, ignoreCase = true) })
    }

    fun getSelectedPath(): String? = selectedPath

    fun setSelectedPath(path: String?) {
        selectedPath = path
        // Every row is rebound, because both the old and the new checked row change and the old
        // row's position is not kept.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackgroundViewHolder {
        val binding = DataBindingUtil.inflate<SelectableItemBaseBinding>(
            LayoutInflater.from(parent.context), R.layout.background_item, parent, false,
        )
        return BackgroundViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BackgroundViewHolder, position: Int) {
        val file = getItem(position)
        // Decodes the full file on each bind. A file that cannot be decoded gives null, which
        // leaves the image empty.
        holder.binding.imageView.setImageBitmap(BitmapFactory.decodeFile(file.path))
        holder.binding.checkBox.isChecked = file.path == selectedPath
        holder.binding.root.setOnClickListener { setSelectedPath(file.path) }
    }

    class BackgroundViewHolder(val binding: SelectableItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<File>() {
            override fun areItemsTheSame(oldItem: File, newItem: File) = oldItem.path == newItem.path
            override fun areContentsTheSame(oldItem: File, newItem: File) = oldItem == newItem
        }
    }
}
