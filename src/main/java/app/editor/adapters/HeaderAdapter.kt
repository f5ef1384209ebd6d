/*
 * Shows a single row inflated from a layout, whose volume button runs the callback given to the
 * constructor. On every bind the button is looked up and its listener is set again. The row takes
 * half the screen width.
 */
package app.editor.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.helpers.DisplayUtils
import com.dralatia.videoeditor.screenrecorder.R

class HeaderAdapter(private val onClickListener: () -> Unit) :
    RecyclerView.Adapter<HeaderAdapter.HeaderViewHolder>() {

    override fun getItemCount() = 1

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindClick(onClick: () -> Unit) {
            itemView.findViewById<Button>(R.id.volume_btn)
                .setOnClickListener(View.OnClickListener { _ -> onClick() })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.header_scroll_seekbar, parent, false)
        // Width is half of what DisplayUtils reports for the screen, for example 540 px on a 1080
        // px screen; the height follows the content.
        val params = FrameLayout.LayoutParams(
            DisplayUtils.screenWidth(parent.context) / 2,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.layoutParams = params

        return HeaderViewHolder(view)
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.bindClick(onClickListener)
    }
}
