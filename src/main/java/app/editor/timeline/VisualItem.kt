/*
 * Extends timeline items with the fields for content drawn over the frame: an optional Matrix, the
 * item's width and height, and the parent's width and height.
 */
package app.editor.timeline

import android.graphics.Matrix

abstract class VisualItem(
    override val id: String,
    override val text: String,
    open var matrix: Matrix?,
    open val width: Int,
    open val height: Int,
    open var parentWidth: Float,
    open var parentHeight: Float,
    override var startPosInPlaylist: Long,
    override var durationInPlaylist: Long,
) : TimelineItem(
    id, text, startPosInPlaylist, durationInPlaylist
)
