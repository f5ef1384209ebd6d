package com.dralatia.videoeditor.screenrecorder.videoeditor.export

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.dralatia.videoeditor.screenrecorder.R
import java.io.File
import java.io.IOException

/**
 * Moves an exported file into the app's folder of the shared storage (Movies or Pictures, then the
 * app's name) and into MediaStore, where the gallery finds it.
 */
object ExportPublisher {

    /** A new file in the app's own folder for an export to be written to. */
    fun newExportFile(context: Context, extension: String): File {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: context.filesDir
        dir.mkdirs()
        return File(dir, "Edited_${System.currentTimeMillis()}.$extension")
    }

    /** Publishes the file and returns its MediaStore uri; the file itself is then removed. */
    fun publish(context: Context, file: File, mimeType: String, durationMs: Long): Uri {
        val video = mimeType.startsWith("video/")
        val collection = if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val directory = if (video) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES
        val folder = context.getString(R.string.app_name)
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.TITLE, file.nameWithoutExtension)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
            if (video) put(MediaStore.Video.VideoColumns.DURATION, durationMs)
        }
        val resolver = context.contentResolver
        val uri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, "$directory/$folder")
            values.put(MediaStore.MediaColumns.IS_PENDING, 1)
            uri = resolver.insert(collection, values) ?: throw IOException("MediaStore refused $file")
            (resolver.openOutputStream(uri) ?: throw IOException("Cannot write $uri")).use { out ->
                file.inputStream().use { it.copyTo(out) }
            }
            resolver.update(uri, ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }, null, null)
        } else {
            @Suppress("DEPRECATION")
            val dir = File(Environment.getExternalStoragePublicDirectory(directory), folder).apply { mkdirs() }
            val dest = file.copyTo(File(dir, file.name), true)
            @Suppress("DEPRECATION")
            values.put(MediaStore.MediaColumns.DATA, dest.path)
            uri = resolver.insert(collection, values) ?: throw IOException("MediaStore refused $dest")
        }
        file.delete()
        return uri
    }
}
