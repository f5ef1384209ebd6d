package utils

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import app.audio.VideoItem
import app.audio.VideoMetadata
import app.editor.timeline.DrawableItem
import app.editor.timeline.TextItem
import app.editor.timeline.VisualItem
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker
import androidx.core.content.ContextCompat
import com.dralatia.videoeditor.screenrecorder.R
import com.xw.repo.BubbleSeekBar
import java.io.File
import java.io.IOException
import kotlin.math.roundToInt

/** Helpers that set up the editor's views. */
object AppViewUtils {

    /** The output heights the resolution bar offers, one per section. */
    fun resolutionValues(): List<Int> = listOf(240, 360, 480, 720, 1080)

    /**
     * Sets up the resolution bar with one section per height, labelled like "720p", and places the
     * thumb on the current height.
     */
    fun setupResolutionBar(context: Context, bar: BubbleSeekBar, current: Int, values: List<Int>) {
        bar.configBuilder
            .min(0f)
            .max((values.size - 1).toFloat())
            .progress(values.indexOf(current).toFloat())
            .sectionCount(values.size - 1)
            .showSectionMark()
            .showSectionText()
            .seekBySection()
            .trackColor(ContextCompat.getColor(context, R.color.grey))
            .secondTrackColor(ContextCompat.getColor(context, R.color.sunset_orange))
            .thumbColor(ContextCompat.getColor(context, R.color.sunset_orange))
            .build()
        bar.setCustomSectionTextArray { _, array ->
            array.clear()
            values.forEachIndexed { index, height -> array.put(index, "${height}p") }
            array
        }
    }

    /** Sets up the frame-rate bar from 0 to max in sectionCount sections, with the thumb at progress. */
    fun setupFrameRateBar(context: Context, bar: BubbleSeekBar, max: Float, progress: Float, sectionCount: Int) {
        bar.configBuilder
            .min(0f)
            .max(max)
            .progress(progress)
            .sectionCount(sectionCount)
            .showSectionMark()
            .showSectionText()
            .seekBySection()
            .trackColor(ContextCompat.getColor(context, R.color.grey))
            .secondTrackColor(ContextCompat.getColor(context, R.color.sunset_orange))
            .thumbColor(ContextCompat.getColor(context, R.color.sunset_orange))
            .build()
    }

    /**
     * Whether the user bought the ad-free version (true means do not show ads): whether a bought
     * product is on record in pref_bought_products, which only a completed purchase adds to.
     */
    @JvmStatic
    fun isSupported(context: Context): Boolean = !androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
        .getStringSet(context.getString(R.string.pref_bought_products), null).isNullOrEmpty()

    /**
     * The size a video of size bytes is expected to have when scaled from height to targetHeight:
     * the size follows the pixel count, times factor.
     */
    @JvmStatic
    fun estimateCompressedSize(size: Long, height: Int, targetHeight: Int, factor: Float): Long {
        val scale = targetHeight.toDouble() / height
        return (size * scale * scale * factor).toLong()
    }

    /** A ConstraintLayout dimension ratio, width:height, with the width scaled by scale. */
    fun formatDimensions(width: Int, height: Int, scale: Float): String = "${width * scale}:$height"

    /** Reads a video's frame size and rotation from the file behind uri. */
    fun readMetadata(context: Context, uri: Uri): VideoMetadata {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, uri)
            fun read(key: Int) = retriever.extractMetadata(key)?.toIntOrNull() ?: 0
            return VideoMetadata(
                read(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH),
                read(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT),
                read(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION),
            )
        } finally {
            retriever.release()
        }
    }

    /** The summed trimmed length of the clips played back to back, in milliseconds. */
    fun totalDuration(videos: List<VideoItem>): Long = videos.sumOf { it.endTime - it.startTime }

    /**
     * The clip playing at timeMs of the clips played back to back, and the time in that clip's
     * own video; past the end, the last clip's last moment.
     */
    fun findVideoAt(videos: List<VideoItem>, timeMs: Long): Pair<VideoItem, Long> {
        var start = 0L
        for (video in videos) {
            val length = video.endTime - video.startTime
            if (timeMs < start + length) return video to video.startTime + timeMs - start
            start += length
        }
        val last = videos.last()
        return last to last.endTime
    }

    /** The app's own folder of that name, made when missing. */
    fun dir(context: Context, name: String): File = File(context.filesDir, name).apply { mkdirs() }

    /** Copies the asset assetFolder/fileName into destDir under the same name. */
    fun copyAsset(context: Context, destDir: File, assetFolder: String, fileName: String) {
        context.assets.open("$assetFolder/$fileName").use { input ->
            File(destDir, fileName).outputStream().use { input.copyTo(it) }
        }
    }

    /**
     * The sticker that shows the element: a text with its style, or a picture from the app's
     * assets or from its uri; null when the picture cannot be read.
     */
    fun createSticker(context: Context, item: VisualItem): Sticker? {
        val sticker = when (item) {
            is TextItem -> TextSticker(context)
                .setText(item.text)
                .setTextColor(item.color)
                .setTypeface(Typeface.createFromFile(item.font.path))
                .setTextAlign(item.align)
                .setMaxTextSize(item.size)
                .setLineSpacing(item.lineSpacingExtra, 1f)
                .setAlpha((item.colorOpacity * 255).roundToInt())
                .resizeText()
            is DrawableItem -> {
                val input = try {
                    if (item.inAsset) context.assets.open(item.path) else context.contentResolver.openInputStream(item.uri)
                } catch (e: IOException) {
                    null
                } catch (e: SecurityException) {
                    null
                }
                val bitmap = input?.use { BitmapFactory.decodeStream(it) } ?: return null
                DrawableSticker(BitmapDrawable(context.resources, bitmap))
            }
            else -> return null
        }
        return sticker.setId(item.id)
    }

    /**
     * Shows the element on the view, which is width x height: where the user left it (its matrix,
     * kept for a parent of its size), or centred at half the view's size when it is new.
     */
    fun addStickerItem(view: StickerView, item: VisualItem, width: Int, height: Int) {
        val sticker = createSticker(view.context, item) ?: return
        item.matrix?.let { matrix ->
            sticker.setMatrix(Matrix(matrix).apply {
                if (item.parentWidth > 0 && item.parentHeight > 0) postScale(width / item.parentWidth, height / item.parentHeight)
            })
        }
        view.addSticker(sticker)
        if (width > 0 && height > 0) {
            item.matrix = sticker.matrix
            item.parentWidth = width.toFloat()
            item.parentHeight = height.toFloat()
        }
    }

    /** Lets the user place the stickers; constrained views keep each sticker's centre inside. */
    fun configureStickerView(context: Context, view: StickerView, constrained: Boolean) {
        view.setLocked(false)
        view.setConstrained(constrained)
    }

    /** The editor's navigation, from its activity. */
    fun findNavController(activity: Activity?): NavController? =
        (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment)
            ?.let { NavHostFragment.findNavController(it) }
}
