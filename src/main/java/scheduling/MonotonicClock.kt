package scheduling

/** A clock for measuring intervals, in nanoseconds. */
internal interface MonotonicClock {
    fun nanos(): Long
}
