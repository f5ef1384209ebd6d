/*
 * Shows a single row whose click handler, set through the data binding, calls the callback given
 * to the constructor. Each bind attaches that same callback again, so whichever holder is on
 * screen calls it.
 */
package app.editor.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HeaderItemBinding

class ActionAdapter(private val onClickListener: () -> Unit) :
    RecyclerView.Adapter<ActionAdapter.ActionViewHolder>() {

    /**
     * There is always exactly one row, so the position passed to onBindViewHolder is never used.
     */
    override fun getItemCount() = 1

    class ActionViewHolder(private val binding: HeaderItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindClick(onClick: () -> Unit) {
            binding.setClickHandler(View.OnClickListener { onClick() })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        val binding = HeaderItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ActionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        holder.bindClick(onClickListener)
    }
}
