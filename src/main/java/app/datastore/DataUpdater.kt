/*
 * Contract for applying a suspending transform and returning the resulting value.
 */
package app.datastore

interface DataUpdater<T> {
    suspend fun update(transform: suspend (t: T) -> T): T
}
