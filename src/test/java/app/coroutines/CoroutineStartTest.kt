/*
 * Tests startCoroutineCancellable and cancelConsumed. Each start test passes a completion built by
 * completion(). That completion's context holds the dispatcher or Job under test, and its
 * resumeWith puts the outcome into a shared blocking queue, so the test can wait for a result made
 * on another thread. The cases cover running on the dispatcher, starting under an
 * already-cancelled job, a dispatcher whose dispatch throws, and how a consumed channel's cancel
 * cause is formed.
 */
package app.coroutines

import app.channels.ChannelIterator
import app.channels.ReceiveChannel
import app.channels.cancelConsumed
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class CoroutineStartTest {
    /**
     * Blocking queue, so poll can wait for a result that another thread delivers.
     */
    private val results = LinkedBlockingQueue<Result<String>>()

    /**
     * The context given here is the one the started coroutine runs under, so a test sets the
     * dispatcher or Job through this argument.
     */
    private fun completion(context: CoroutineContext) = object : Continuation<String> {
        override val context = context
        override fun resumeWith(result: Result<String>) {
            results.put(result)
        }
    }

    @Test
    fun aCancellableStartRunsTheBlockOnTheDispatcher() {
        // The factory names the executor's thread "worker", so the block's result shows which
        // thread ran it.
        val executor = Executors.newSingleThreadExecutor { Thread(it, "worker") }
        try {
            val block: suspend String.() -> String = { "$this on ${Thread.currentThread().name}" }
            block.startCoroutineCancellable("job", completion(executor.asCoroutineDispatcher()))
            // The five-second poll bounds the wait. A null result fails at !! instead of hanging
            // the test.
            assertEquals("job on worker", results.poll(5, TimeUnit.SECONDS)!!.getOrThrow())
        } finally {
            executor.shutdown()
        }
    }

    @Test
    fun aCancelledJobFailsTheStartAndReportsTheCause() {
        // The job is cancelled before the start, so the block must never run; the fail call inside
        // it would turn up as a non-cancellation result.
        val job = Job().apply { cancel() }
        var heard: Throwable? = null
        val block: suspend Unit.() -> String = { fail("the block ran"); "" }
        // The trailing lambda receives the cancellation cause. The test checks it is the very
        // object the completion got.
        block.startCoroutineCancellable(Unit, completion(job)) { heard = it }
        val failure = results.poll(5, TimeUnit.SECONDS)!!.exceptionOrNull()
        assertTrue(failure is CancellationException)
        assertSame(failure, heard)
    }

    @Test
    fun aDispatchThatThrowsFailsTheCompletionAndTheCaller() {
        val broken = object : CoroutineDispatcher() {
            // Every dispatch throws, so the block can never be handed to a thread.
            override fun dispatch(context: CoroutineContext, block: Runnable) = throw IllegalStateException("no thread")
        }
        val block: suspend Unit.() -> String = { "" }
        try {
            block.startCoroutineCancellable(Unit, completion(broken))
            fail("the caller saw no failure")
        } catch (e: IllegalStateException) {
            // poll without a timeout: the completion must already hold the same exception by the
            // time it reaches the caller.
            assertSame(e, results.poll()!!.exceptionOrNull())
        }
    }

    @Test
    fun aConsumedChannelIsCancelledWithACancellationException() {
        val causes = mutableListOf<CancellationException?>()
        // A minimal channel that only records each cancel cause. Its iterator is never used.
        val channel = object : ReceiveChannel<Int> {
            override fun tryReceive(): Any? = null
            override fun cancel(cause: CancellationException?) { causes.add(cause) }
            override suspend fun receive(): Int = 0
            override fun iterator(): ChannelIterator<Int> = throw UnsupportedOperationException()
        }
        val ownCause = CancellationException("stop")
        val failure = IllegalArgumentException("bad element")
        // The three calls show the mapping. A CancellationException passes through unchanged,
        // another throwable is wrapped in a new CancellationException with a fixed message, and
        // null stays null.
        channel.cancelConsumed(ownCause)
        channel.cancelConsumed(failure)
        channel.cancelConsumed(null)
        assertSame(ownCause, causes[0])
        assertSame(failure, causes[1]!!.cause)
        assertEquals("Channel was consumed, consumer had failed", causes[1]!!.message)
        assertNull(causes[2])
    }
}
