/*
 * Contract for one-time data upgrades: check whether needed, transform, then clean up.
 */
package app.datastore

interface DataMigration<T> {
    suspend fun shouldMigrate(currentData: T): Boolean
    suspend fun migrate(currentData: T): T
    suspend fun cleanUp()
}
