/*
 * Supplies a single empty, transparent row built in code without a layout file; it only takes up
 * half a screen width of space in the list.
 */
package app.editor.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.helpers.DisplayUtils
import com.dralatia.videoeditor.screenrecorder.R

class PlaceholderAdapter : RecyclerView.Adapter<PlaceholderAdapter.PlaceholderViewHolder>() {

    class PlaceholderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceholderViewHolder {
        /**
         * The width is what DisplayUtils reports for the screen, halved (for example 540 px on a
         * 1080 px screen); the height wraps content.
         */
        val view = FrameLayout(parent.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                DisplayUtils.screenWidth(parent.context) / 2,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundColor(parent.context.resources.getColor(R.color.transparent))
        }

        return PlaceholderViewHolder(view)
    }

    /**
     * There is nothing to bind because the row has no content.
     */
    override fun onBindViewHolder(holder: PlaceholderViewHolder, position: Int) {}

    override fun getItemCount() = 1
}
