/*
 * Builds the crop ratio choices: a free-crop entry labelled from a string resource, then the
 * presets of defaultRatios, except that 16:9 uses ic_youtube instead of ic_youtube_2.
 */
package app.media

import android.content.Context
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.videoeditor.data.RatioItem

/**
 * Ratio presets, led by a "Free Crop" option.
 */
fun getRatioItems(context: Context): List<RatioItem> {
    return listOf(
        createFreeCropItem(context),
        RatioItem(16, 9, "16:9", R.drawable.ic_youtube),
        RatioItem(9, 16, "9:16", R.drawable.ic_tiktok),
        RatioItem(1, 1, "1:1", R.drawable.ic_instagram),
        RatioItem(4, 3, "4:3", null),
        RatioItem(2, 1, "2:1", null),
        RatioItem(4, 5, "4:5", null),
        RatioItem(5, 4, "5:4", null),
        RatioItem(3, 4, "3:4", null),
        RatioItem(2, 3, "2:3", null),
        RatioItem(3, 2, "3:2", null),
        RatioItem(1, 2, "1:2", null),
    )
}

/**
 * Both numbers are 0, unlike any preset, and the context is needed only for the localised label.
 */
fun createFreeCropItem(context: Context): RatioItem {
    return RatioItem(
        0,
        0,
        context.getString(R.string.free_crop),
        R.drawable.ic_baseline_crop_free_24
    )
}
