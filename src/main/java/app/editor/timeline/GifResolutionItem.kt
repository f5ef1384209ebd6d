/*
 * Pairs a resolution number with a display label and a description.
 */
package app.editor.timeline

data class GifResolutionItem(
    val resolution: Int,
    val label: String,
    val description: String,
)
