/*
 * A dispatcher backed by one CoroutineScheduler, built from the constructor's pool sizes,
 * keep-alive time and name. The scheduler also serves as its executor, and close shuts it down.
 */
package scheduling

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.scheduling.CoroutineScheduler

open class SchedulerDispatcher(
    private val corePoolSize: Int,
    private val maxPoolSize: Int,
    private val idleWorkerKeepAliveNs: Long,
    private val schedulerName: String,
) : ExecutorCoroutineDispatcher() {

    private var scheduler = createScheduler()

    private fun createScheduler() = CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)

    override val executor: Executor
        get() = scheduler

    override fun close() {
        scheduler.close()
    }

    /**
     * The coroutine context is ignored here, while dispatchWithContext passes a TaskContext and a
     * tail-dispatch flag on to the scheduler.
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        scheduler.dispatch(block)
    }

    fun dispatchWithContext(block: Runnable, context: TaskContext, tailDispatch: Boolean) {
        scheduler.dispatch(block, context, tailDispatch)
    }
}
