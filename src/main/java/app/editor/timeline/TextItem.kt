/*
 * Describes a styled text overlay on the timeline: font, color with a separate opacity, alignment,
 * size and spacing, plus the transform and size fields shared by visual items.
 */
package app.editor.timeline

import android.graphics.Matrix
import android.text.Layout
import app.fonts.FontEntry
import java.util.UUID

/**
 * By default the item starts at position 0, lasts 2000 time units, and has a width and height of
 * 0.
 */
data class TextItem(
    override val id: String = UUID.randomUUID().toString(),
    override var text: String,
    var font: FontEntry,
    var color: Int,
    var colorOpacity: Float,
    var align: Layout.Alignment,
    var size: Float,
    var letterSpacing: Float,
    var lineSpacingExtra: Float,
    override var matrix: Matrix?,
    override var width: Int = 0,
    override var height: Int = 0,
    override var parentWidth: Float,
    override var parentHeight: Float,
    override var startPosInPlaylist: Long = 0,
    override var durationInPlaylist: Long = 2000,
) : VisualItem(
    id, text, matrix, width, height, parentWidth, parentHeight, startPosInPlaylist, durationInPlaylist
)
