package app.datastore

import flow.DataFlow

interface DataStore<T> {
    val data: DataFlow<T>
    /**
     * transform receives the current value; the call returns a T once it finishes.
     */
    suspend fun updateData(transform: suspend (t: T) -> T): T
}
