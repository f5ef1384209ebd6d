/*
 * Wraps a coroutine around a delegate channel: every send, receive, try and iterator call is
 * forwarded unchanged, while cancelling the coroutine also cancels the delegate so both end
 * together.
 */
package app.channels

import coroutines.AbstractCoroutine
import coroutines.nameString
import coroutines.toCancellationException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.JobCancellationException

public open class ChannelCoroutine<E>(
    context: CoroutineContext,
    protected val delegate: Channel<E>,
    active: Boolean,
    async: Boolean
) : AbstractCoroutine<Unit>(context, active, async), Channel<E> {
    override fun onCancelled(e: Throwable) {
        val cause = toCancellationException(
            this, e
        )

        // The delegate is cancelled with the converted cause before finishCancellation runs, so
        // pending senders and receivers see the same cause as the coroutine.
        delegate.cancel(cause)

        finishCancellation(cause)
    }

    public final override fun cancel(cause: CancellationException?) {
        // Returns early once cancelling, so repeated cancel calls do not reach the delegate again;
        // a null cause is replaced by a JobCancellationException naming this coroutine.
        if (isCancelling()) {
            return
        }

        onCancelled(cause ?: JobCancellationException(
            nameString(this), null, this
        ))
    }

    override fun tryReceive(): Any? = delegate.tryReceive()

    override fun close(cause: Throwable?): Boolean = delegate.close(cause)

    override fun iterator(): ChannelIterator<E> = delegate.iterator()

    override fun trySend(element: E): Any? = delegate.trySend(element)

    override suspend fun send(element: E) {
        delegate.send(element)
    }

    override suspend fun receive(): E = delegate.receive()
}
