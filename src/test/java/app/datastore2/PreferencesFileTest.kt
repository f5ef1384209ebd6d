/*
 * Checks that preferencesFile(name) resolves to datastore/<name>.preferences_pb under filesDir. It
 * also checks that a DataStore writing to that file leaves bytes PreferencesSerializer can read
 * back, and that bytes it cannot parse raise CorruptionException. The first test writes through
 * the store, cancels the store's scope, and then decodes the raw file outside the store.
 */
package app.datastore2

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesFileTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun aStoreKeepsItsPreferencesInTheNamedFileWhereTheSerializerReadsThem() {
        val file = context.preferencesFile("settings")
        assertEquals(File(context.filesDir, "datastore/settings.preferences_pb"), file)
        // The SupervisorJob scope owns the store's coroutines and is cancelled before the file is
        // read directly.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val store = PreferenceDataStoreFactory.create(scope = scope) { file }
        val count = intPreferencesKey("count")
        runBlocking {
            store.edit { it[count] = 3 }
            assertEquals(3, store.data.first()[count])
        }
        scope.cancel()
        val stored = file.inputStream().use { PreferencesSerializer.readFrom(it) }
        // The decoded map is keyed by the key's name, and integer gives the stored int, here 3.
        assertEquals(3, stored.preferencesMap["count"]!!.integer)
    }

    @Test(expected = CorruptionException::class)
    fun anUnreadableFileIsReportedAsCorrupt() {
        // Parent directories are created first because nothing else has made them. Then a short
        // byte sequence the serializer cannot parse is written.
        val file = context.preferencesFile("broken").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(0x0f, 0x01)) }
        file.inputStream().use { PreferencesSerializer.readFrom(it) }
    }
}
