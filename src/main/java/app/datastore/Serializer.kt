/*
 * Contract for converting a value to and from byte streams, with a default value; reading reports
 * unreadable input as CorruptionException.
 */
package app.datastore

import androidx.datastore.core.CorruptionException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

interface Serializer<T> {
    val defaultValue: T

    @Throws(CorruptionException::class)
    suspend fun readFrom(input: InputStream): T

    @Throws(IOException::class)
    suspend fun writeTo(t: T, output: OutputStream)
}
