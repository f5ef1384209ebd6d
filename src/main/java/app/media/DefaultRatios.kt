/*
 * Builds the fixed list of aspect ratio presets, each a RatioItem whose two numbers match its
 * label, with an icon only for the first three.
 */
package app.media

import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.videoeditor.data.RatioItem

/**
 * A new list is built on each call.
 */
fun defaultRatios(): List<RatioItem> =
    listOf(
        RatioItem(16, 9, "16:9", R.drawable.ic_youtube_2),
        RatioItem(9, 16, "9:16", R.drawable.ic_tiktok),
        RatioItem(1, 1, "1:1", R.drawable.ic_instagram),
        RatioItem(4, 3, "4:3", null),
        RatioItem(2, 1, "2:1", null),
        RatioItem(4, 5, "4:5", null),
        RatioItem(5, 4, "5:4", null),
        RatioItem(3, 4, "3:4", null),
        RatioItem(2, 3, "2:3", null),
        RatioItem(3, 2, "3:2", null),
        RatioItem(1, 2, "1:2", null)
    )
