/*
 * Runnable scheduler work with a mutable submission time and context. The no-argument form uses
 * time zero and the default context.
 */
package scheduling

internal abstract class Task(
    @JvmField var submissionTime: Long,
    @JvmField var taskContext: TaskContext
) : Runnable {
    constructor() : this(0, TaskConstants.defaultTaskContext)
}
