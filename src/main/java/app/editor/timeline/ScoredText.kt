/*
 * Holds a text with its id, rank and count, and orders instances by rank only.
 */
package app.editor.timeline

class ScoredText(
    val id: String,
    val text: String,
    var rank: Int,
    var count: Int,
) : Comparable<ScoredText> {
    override fun compareTo(other: ScoredText): Int {
        return rank.compareTo(other.rank)
    }
}
