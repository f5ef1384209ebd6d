package scheduling

/**
 * What a scheduled task runs under: its mode and what has to happen after it.
 */
internal interface TaskContext {
    val taskMode: Int

    fun afterTask()
}
