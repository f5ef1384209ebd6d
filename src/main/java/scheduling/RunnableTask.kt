/*
 * Wraps a Runnable as a scheduler Task that carries its submission time and context.
 */
package scheduling

import app.util.debug.classSimpleName
import app.util.debug.hexIdentity

internal class RunnableTask(
    @JvmField val block: Runnable,
    submissionTime: Long,
    taskContext: TaskContext
) : Task(submissionTime, taskContext) {

    override fun run() {
        // The finally block runs afterTask even when the block throws, so the context always hears
        // that the task ended.
        try {
            block.run()
        } finally {
            taskContext.afterTask()
        }
    }

    override fun toString(): String = "Task[${block.classSimpleName}@${block.hexIdentity}, $submissionTime, $taskContext]"
}
