package utils

import android.content.Context
import app.editor.timeline.GifResolutionItem
import com.dralatia.videoeditor.screenrecorder.R

/** The heights a GIF can be exported at, smallest first, with their labels. */
object GifResolutions {
    fun load(context: Context): List<GifResolutionItem> = listOf(
        GifResolutionItem(240, context.getString(R.string.gif_size_small), context.getString(R.string.gif_height, 240)),
        GifResolutionItem(360, context.getString(R.string.gif_size_medium), context.getString(R.string.gif_height, 360)),
        GifResolutionItem(480, context.getString(R.string.gif_size_large), context.getString(R.string.gif_height, 480)),
    )
}
