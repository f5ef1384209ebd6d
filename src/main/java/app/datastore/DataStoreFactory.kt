package app.datastore

import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.core.SingleProcessDataStore
import concurrency.Scope
import corruption.DataCorruptionHandler
import corruption.ResetCorruptionHandler
import java.io.File

object DataStoreFactory {
    /**
     * All migrations go in as one initializer, and scope and produceFile go straight to
     * SingleProcessDataStore; a null corruptionHandler has no effect.
     */
    fun <T> create(
        serializer: Serializer<T>,
        corruptionHandler: DataCorruptionHandler<T>?,
        migrations: List<DataMigration<T>>,
        scope: Scope,
        produceFile: () -> File
    ): DataStore<T> {
        // the passed corruption handler is used; a reset handler is created only when none is passed
        return SingleProcessDataStore(
            produceFile,
            serializer,
            listOf(DataMigrationInitializer.getInitializer(migrations)),
            corruptionHandler ?: ResetCorruptionHandler(),
            scope
        )
    }
}
