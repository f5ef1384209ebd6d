package app.channels

/**
 * The sending side of a channel.
 */
public interface SendChannel<in E> {
    /**
     * Closes the channel, optionally with [cause] exception.
     */
    public fun close(cause: Throwable? = null): Boolean

    /**
     * Immediately attempts to add the given [element] to this channel, returning the result.
     */
    public fun trySend(element: E): Any?

    /**
     * Adds the given [element] to this channel, suspending the caller if needed.
     */
    public suspend fun send(element: E)
}
