/*
 * Represents an image placed on the timeline, adding its source uri, path, asset flag and
 * pre-scale factor to the transform and size fields shared by visual items.
 */
package app.editor.timeline

import android.graphics.Matrix
import android.net.Uri
import java.util.UUID

/**
 * Unless given, the id is a new random UUID string, width and height are 0, and preScale is 1.
 */
data class DrawableItem(
    override val id: String = UUID.randomUUID().toString(),
    override var text: String,
    var uri: Uri,
    var path: String,
    var inAsset: Boolean,
    override var matrix: Matrix?,
    override var width: Int = 0,
    override var height: Int = 0,
    var preScale: Float = 1f,
    override var parentWidth: Float,
    override var parentHeight: Float,
    override var startPosInPlaylist: Long,
    override var durationInPlaylist: Long,
) : VisualItem(
    id, text, matrix, width, height, parentWidth, parentHeight, startPosInPlaylist, durationInPlaylist
)
