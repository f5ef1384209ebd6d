/*
 * Supplies monotonic time from System.nanoTime, which suits measuring intervals but not wall-clock
 * time.
 */
package scheduling

internal object NanoClock : MonotonicClock {
    override fun nanos(): Long = System.nanoTime()
}
