package app.channels

import java.util.concurrent.CancellationException

/**
 * The receiving side of a channel.
 */
public interface ReceiveChannel<out E> {

    /**
     * Retrieves an element without suspending.
     */
    public fun tryReceive(): Any?

    /**
     * Cancels reception of remaining elements from this channel with an optional [cause].
     */
    public fun cancel(cause: CancellationException?)

    /**
     * Retrieves and removes an element from this channel, suspending the caller while this channel is empty.
     */
    public suspend fun receive(): E

    /**
     * Start iteration.
     */
    public operator fun iterator(): ChannelIterator<E>
}
