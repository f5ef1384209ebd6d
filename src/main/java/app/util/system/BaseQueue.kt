package app.util.system

/**
 * The base of the scheduler's task queue (scheduling.TaskQueue); addLast tells on which end the
 * queue's users add.
 */
internal open class BaseQueue<T>(val addLast: Boolean)
