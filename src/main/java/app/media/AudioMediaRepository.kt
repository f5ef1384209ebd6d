/*
 * Supplies the audio parts that MediaRepository uses while reading MediaStore: the table to query,
 * the label for all items, an extra duration column, and how one cursor row becomes an AudioItem.
 */
package app.media

import android.app.Application
import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.audio.AudioItem
import app.audio.MediaItem
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.videoeditor.repository.MediaRepository

/** The device's audio files, each with its duration in milliseconds. */
class AudioMediaRepository(private val application: Application) : MediaRepository(application) {

    override fun getContentUri2(): Uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

    override fun getAllLabel(): String = application.getString(R.string.all_audio)

    override fun addProjectionColumns(projectionList: ArrayList<String>) {
        // createMediaItem reads this column by name, so getColumnIndexOrThrow throws if it is
        // missing from the projection.
        projectionList.add(MediaStore.Audio.AudioColumns.DURATION)
    }

    override fun createMediaItem(
        cursor: Cursor,
        contentUri: Uri,
        data: String,
        bucket: String?,
        title: String,
        id: Long,
    ): MediaItem {
        // A row may sit on any storage volume, so its URI is built from that row's volume_name.
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Audio.Media.getContentUri(
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.VOLUME_NAME)),
            )
        } else {
            // Before Android 10 the row's volume is not read, and the query's own URI serves as
            // the base.
            contentUri
        }
        val duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DURATION))
        // The row id is appended to the volume URI, so id 42 gives that volume's audio URI ending
        // in /42.
        return AudioItem(ContentUris.withAppendedId(uri, id), data, bucket, title, duration)
    }
}
