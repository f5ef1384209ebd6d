package app.datastore2

import android.content.Context
import datastore.DataStoreFiles
import java.io.File

/**
 * Appends the suffix, so "settings" maps to settings.preferences_pb.
 */
fun Context.preferencesFile(name: String): File = DataStoreFiles.dataStoreFile(this, "$name.preferences_pb")
