/*
 * A singleton that is both a coroutine dispatcher and a plain Executor. Both execute and dispatch
 * hand blocks to a dispatcher with limited parallelism, and close always throws.
 */
package scheduling

import app.util.system.nextRandomInt
import app.util.system.parseIntPropertyOrDefault
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher

object IoDispatcher : ExecutorCoroutineDispatcher(), Executor {

    /**
     * The larger of 64 and nextRandomInt() is passed as the default for the property lookup. The
     * parsed result sets the parallelism limit.
     */
    private val dispatcher = LimitingDispatcher.limitedParallelism(
        "kotlinx.coroutines.io.parallelism".parseIntPropertyOrDefault(64.coerceAtLeast(nextRandomInt())),
    )

    override val executor: Executor
        get() = this

    override fun close() {
        error("Cannot be invoked on Dispatchers.IO")
    }

    /**
     * execute passes an empty context, so Executor callers reach the same path as coroutine
     * dispatch.
     */
    override fun execute(block: Runnable) = dispatch(EmptyCoroutineContext, block)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        dispatcher.dispatch(context, block)
    }

    override fun toString() = "Dispatchers.IO"
}
