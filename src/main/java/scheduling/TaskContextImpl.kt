/*
 * A TaskContext that only reports its mode, and whose afterTask does nothing.
 */
package scheduling

internal class TaskContextImpl(override val taskMode: Int) : TaskContext {
    override fun afterTask() {}
}
