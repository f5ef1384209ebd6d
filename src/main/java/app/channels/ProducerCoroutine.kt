/*
 * Runs a producer body as a coroutine whose failure or cancellation closes the channel it sends
 * into.
 */
package app.channels

import coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

internal class ProducerCoroutine<E>(
    parentContext: CoroutineContext,
    channel: Channel<E>
) : ChannelCoroutine<E>(parentContext, channel, active = true, async = true), ProducerScope<E> {

    override val isActive: Boolean get() = super.isActive

    override fun handleJobException(e: Throwable, handled: Boolean) {
        // A failure closes the channel with that error; only when close returns false and the
        // error was not handled is it reported to the context.
        if (!delegate.close(e) && !handled) {
            handleCoroutineException(context, e)
        }
    }

    override fun onCancelling(t: Unit) {
        delegate.close()
    }
}
