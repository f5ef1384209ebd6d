package app.channels

import settings.SettingsRepository
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.newCoroutineContext

/**
 * Launches a producer coroutine that sends elements to a newly created channel and returns it as a [ReceiveChannel].
 *
 * @param context additional context of the coroutine.
 * @param capacity capacity of the channel's buffer (no buffer by default).
 * @param onBufferOverflow configures an action on buffer overflow (defaults to [BufferOverflow.SUSPEND]).
 * @param start coroutine start option. The default value is [CoroutineStart.DEFAULT].
 * @param onCompletion optional handler registered for the completion of the coroutine.
 * @param block the coroutine code which will be invoked in the context of the provided [ProducerScope].
 */
public fun <E> SettingsRepository.produce(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: ((Throwable?) -> Unit)? = null,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    // The channel is created without an undelivered-element handler.
    val channel = createChannel<E>(
        capacity, onBufferOverflow
    )

    val newContext = newCoroutineContext(context)
    // The coroutine is the returned channel: it wraps the new channel and closes it when the block
    // ends or fails.
    val coroutine = ProducerCoroutine(newContext, channel)
    // Registered before start, so the handler is in place however quickly the block finishes.
    if (onCompletion != null) {
        coroutine.invokeOnCompletion(onCompletion)
    }
    // The coroutine is also the ProducerScope that block runs in.
    coroutine.start(start, coroutine, block)
    return coroutine
}
