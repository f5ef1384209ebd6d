package app.channels

import java.util.concurrent.CancellationException

/**
 * Cancels this channel with [cause], wrapping a cause that is not a [CancellationException] into one.
 */
public fun ReceiveChannel<*>.cancelConsumed(cause: Throwable?) {
    // A null cause stays null, and an existing CancellationException is passed on unwrapped.
    cancel(cause?.let { (it as? CancellationException)
        ?: kotlinx.coroutines.CancellationException("Channel was consumed, consumer had failed", it) })
}
