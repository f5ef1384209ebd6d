/*
 * Contract for producing a replacement value when stored data is corrupt.
 */
package app.datastore

import androidx.datastore.core.CorruptionException

interface CorruptionHandler<T> {
    suspend fun handle(ex: CorruptionException): T
}
