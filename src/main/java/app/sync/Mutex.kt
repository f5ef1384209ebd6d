/*
 * Contract for an owner-aware lock with suspending acquire and non-suspending release.
 */
package app.sync

interface Mutex {
    val isLocked: Boolean
    suspend fun lock(owner: Any?)
    fun unlock(owner: Any? = null)
}
