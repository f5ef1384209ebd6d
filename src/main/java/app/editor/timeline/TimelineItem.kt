/*
 * Base type for every item on the timeline, holding its id, label, start and duration.
 */
package app.editor.timeline

abstract class TimelineItem(
    open val id: String,
    open val text: String,
    open var startPosInPlaylist: Long,
    open var durationInPlaylist: Long,
) : Comparable<TimelineItem> {
    /**
     * Compares start positions only, so sorting lists items from earliest start.
     */
    override fun compareTo(other: TimelineItem): Int {
        return startPosInPlaylist.compareTo(other.startPosInPlaylist)
    }
}
