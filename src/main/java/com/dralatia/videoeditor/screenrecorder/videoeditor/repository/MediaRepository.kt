/*
 * Loads one kind of media from MediaStore into LiveData. A subclass supplies the content URI, an
 * optional selection, extra projection columns and the factory that turns each cursor row into a
 * MediaItem. refresh() runs query() on the IO dispatcher and then posts the list and the bucket
 * names with postValue, which may be called from any thread. Observers can see allMedia change
 * before buckets does.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor.repository

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import app.audio.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads one kind of media from MediaStore. refresh() queries the content resolver and publishes
 * every item, newest first, in allMedia and the folder names in buckets, led by the "all" label.
 */
abstract class MediaRepository(private val context: Context) {
    val allMedia = MutableLiveData<List<MediaItem>>()
    val buckets = MutableLiveData<List<String>>()

    abstract fun getContentUri2(): Uri
    open fun getSelection(): String? = null
    open fun getSelectionArgs(): Array<String>? = null
    abstract fun getAllLabel(): String
    abstract fun addProjectionColumns(projectionList: ArrayList<String>)
    /**
     * Called once for each row, with the cursor already on that row, so an implementation can read
     * the columns it added in addProjectionColumns.
     */
    abstract fun createMediaItem(
        cursor: Cursor,
        contentUri: Uri,
        data: String,
        bucket: String?,
        title: String,
        id: Long,
    ): MediaItem

    suspend fun refresh() {
        val items = withContext(Dispatchers.IO) { query() }
        allMedia.postValue(items)
        // Bucket names keep their first-seen order in the newest-first list, with nulls dropped
        // and repeats removed: [Camera, null, Screenshots, Camera] gives [all label, Camera,
        // Screenshots].
        buckets.postValue(listOf(getAllLabel()) + items.mapNotNull { it.bucket }.distinct())
    }

    private fun query(): List<MediaItem> {
        val contentUri = getContentUri2()
        val projection = arrayListOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.TITLE,
            "bucket_display_name",
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            projection.add(MediaStore.MediaColumns.VOLUME_NAME)
        }
        addProjectionColumns(projection)
        val items = ArrayList<MediaItem>()
        // If the resolver returns a null cursor the loop is skipped, and refresh then publishes an
        // empty list and a bucket list that holds only the all label.
        context.contentResolver.query(
            contentUri,
            projection.toTypedArray(),
            getSelection(),
            getSelectionArgs(),
            MediaStore.MediaColumns.DATE_ADDED + " DESC",
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            val titleColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE)
            val bucketColumn = cursor.getColumnIndexOrThrow("bucket_display_name")
            while (cursor.moveToNext()) {
                items.add(
                    createMediaItem(
                        cursor,
                        contentUri,
                        cursor.getString(dataColumn) ?: "",
                        cursor.getString(bucketColumn),
                        cursor.getString(titleColumn) ?: "",
                        cursor.getLong(idColumn),
                    ),
                )
            }
        }
        return items
    }
}
