/*
 * Aspect-ratio option that sorts by width and then height. aspectRatio divides width by height, so
 * 16 by 9 gives about 1.78, and formatRatio formats the size together with a frame rate.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor.data

import utils.AppViewUtils

data class RatioItem(
    var width: Int,
    var height: Int,
    val label: String,
    val imageId: Int?,
    val isDefault: Boolean = false
) : Comparable<RatioItem> {

    override fun compareTo(other: RatioItem): Int {
        return compareValuesBy(this, other,
            { it.width },
            { it.height }
        )
    }

    val aspectRatio: Float
        get() = width.toFloat() / height.toFloat()

    fun formatRatio(fps: Float) = AppViewUtils.formatDimensions(width, height, fps)
}
