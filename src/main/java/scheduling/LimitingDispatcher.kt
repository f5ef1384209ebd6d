/*
 * Sends every block to DefaultScheduler's scheduler as blocking work and ignores the caller's
 * context. It wraps itself in a limited view only when the requested parallelism is below
 * TaskConstants.maxParallelism.
 */
package scheduling

import app.util.system.checkParallelism
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

internal object LimitingDispatcher : CoroutineDispatcher() {

    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        parallelism.checkParallelism()
        if (parallelism >= TaskConstants.maxParallelism) return this
        return super.limitedParallelism(parallelism)
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        DefaultScheduler.scheduler.dispatchWithContext(block, TaskConstants.blockingTaskContext, false)
    }
}
