/*
 * Fills a strip with video frames, one row for every two seconds of the combined length of all the
 * videos. For each row, AppViewUtils turns the row's time into a video and an offset within it.
 * Glide then decodes that frame from the video's path as a bitmap into the row's image.
 */
package app.editor.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.audio.VideoItem
import app.ui.binding.ItemFrameBinding
import utils.AppViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ThumbnailAdapter(private val videos: List<VideoItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ThumbnailViewHolder(
        private val binding: ItemFrameBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindThumbnail(videoList: List<VideoItem>, i: Int) {
            // One frame per 2-second slot, taken from the middle of the slot
            val timeMs = i * 2000L + 1000L
            val (currentVideoItem, timeInVideo) =
                AppViewUtils.findVideoAt(videoList, timeMs)

            val options = RequestOptions()
                .frame(timeInVideo * 1000)
                .centerCrop()

            Glide.with(binding.root.context)
                .asBitmap()
                .load(currentVideoItem.path)
                .apply(options)
                .into(binding.frameImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFrameBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ThumbnailViewHolder(binding)

    }

    override fun getItemCount(): Int {
        val totalDurationMs = AppViewUtils.totalDuration(videos)
        // For example, 7000 ms gives 7001 / 2000 = 3 rows, sampled at 1000, 3000 and 5000 ms; any
        // total under 1999 ms gives 0, which is raised to 1.
        return kotlin.math.max(1, ((totalDurationMs + 1) / 2000).toInt())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ThumbnailViewHolder).bindThumbnail(videos, position)
    }
}
