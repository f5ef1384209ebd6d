package scheduling

internal object TaskConstants {
    /** The context of a task that does not block: mode 0. */
    @JvmField
    val defaultTaskContext: TaskContext = TaskContextImpl(0)
}
