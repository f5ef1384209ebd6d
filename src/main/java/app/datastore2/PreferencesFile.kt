/*
 * Maps a preferences name to its DataStore file, e.g. "settings" becomes settings.preferences_pb.
 */
package app.datastore2

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

fun Context.preferencesFile(name: String): File = dataStoreFile("$name.preferences_pb")
