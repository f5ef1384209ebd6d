/*
 * Maps a capacity number and an overflow policy onto a channel implementation, choosing
 * BufferedChannel when senders should suspend and ConflatedBufferedChannel when overflowing
 * elements are dropped.
 */
package app.channels

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ConflatedBufferedChannel

/**
 * Capacities -2, -1, 0 and Int.MAX_VALUE are special; any other value is passed through as the
 * buffer size, e.g. createChannel(5, DROP_OLDEST) gives ConflatedBufferedChannel(5, DROP_OLDEST).
 */
public fun <E> createChannel(
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    onUndeliveredElement: ((E) -> Unit)? = null
): Channel<E> =
    when (capacity) {
        // buffered: uses the default buffer size
        -2 -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
            // Channel.defaultBuffer is 64 unless the property sets a value between 1 and
            // Int.MAX_VALUE - 1.
            BufferedChannel(Channel.defaultBuffer, onUndeliveredElement)
        } else {
            // With a dropping policy the default size is not used; the buffer holds a single
            // element.
            ConflatedBufferedChannel(1, onBufferOverflow, onUndeliveredElement)
        }
        // conflated: keeps only the latest element
        -1 -> {
            // Conflated mode fixes the policy to DROP_OLDEST, so any requested policy other than
            // SUSPEND is rejected.
            if (onBufferOverflow != BufferOverflow.SUSPEND) {
                throw IllegalArgumentException(
                    "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                )
            }

            ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, onUndeliveredElement)
        }
        // A zero-capacity channel with a dropping policy becomes a one-element buffer, e.g.
        // capacity 0 with DROP_LATEST gives ConflatedBufferedChannel(1, DROP_LATEST).
        0 -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
            BufferedChannel(0, onUndeliveredElement)
        } else {
            ConflatedBufferedChannel(1, onBufferOverflow, onUndeliveredElement)
        }
        // onBufferOverflow is not consulted here; this capacity always yields a BufferedChannel.
        Int.MAX_VALUE -> BufferedChannel<E>(Int.MAX_VALUE, onUndeliveredElement)
        else -> when {
            onBufferOverflow == BufferOverflow.SUSPEND -> BufferedChannel(
                capacity,
                onUndeliveredElement
            )
            else -> ConflatedBufferedChannel(
                capacity,
                onBufferOverflow,
                onUndeliveredElement
            )
        }
    }
