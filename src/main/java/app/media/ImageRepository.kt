/*
 * Gives a MediaRepository the image-specific parts: the MediaStore images collection, a path
 * filter, the all-images label, and how each cursor row becomes a MediaItem.
 */
package app.media

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.audio.MediaItem
import app.audio.SimpleAudioItem
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.videoeditor.repository.MediaRepository

class ImageRepository(private val context: Context) : MediaRepository(context) {

    override fun getContentUri2(): Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    /**
     * The placeholders take the suffixes below in order, so only paths ending in .png or .jpg
     * match.
     */
    override fun getSelection(): String = "_data LIKE ? OR _data LIKE ?"
    override fun getSelectionArgs(): Array<String> = arrayOf("%.png", "%.jpg")

    override fun getAllLabel(): String = context.getString(R.string.all_images)

    override fun addProjectionColumns(projectionList: ArrayList<String>) {
        // no-op
    }

    override fun createMediaItem(
        cursor: Cursor,
        contentUri: Uri,
        data: String,
        bucket: String?,
        title: String,
        id: Long,
    ): MediaItem {
        // From Android Q, the row's volume_name picks the collection URI, and
        // getColumnIndexOrThrow throws if the cursor lacks that column.
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val columnIndex = cursor.getColumnIndexOrThrow("volume_name")
            MediaStore.Images.Media.getContentUri(cursor.getString(columnIndex))
        } else {
            contentUri
        }
        // Appends the row id as a path segment, so id 42 ends the URI in /42.
        val musicUri = ContentUris.withAppendedId(uri, id)
        val imgItem = SimpleAudioItem(musicUri, data, bucket, title, false)
        return imgItem
    }

}
