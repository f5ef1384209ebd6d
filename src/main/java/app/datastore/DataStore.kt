/*
 * Contract exposing stored data as a flow plus suspending, transform-based updates.
 */
package app.datastore

import kotlinx.coroutines.flow.Flow

interface DataStore<T> {
    val data: Flow<T>
    suspend fun updateData(transform: suspend (t: T) -> T): T
}
