package app.channels

/**
 * next does not suspend, so hasNext is where iteration waits for an element.
 */
public interface ChannelIterator<out E> {
    /**
     * Returns `true` if the channel has more elements, suspending the caller while none is available.
     */
    public suspend operator fun hasNext(): Boolean

    /**
     * Retrieves the next element in the channel.
     */
    public operator fun next(): E
}
