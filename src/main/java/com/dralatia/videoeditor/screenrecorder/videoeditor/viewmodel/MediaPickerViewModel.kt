/*
 * Provides device media to a picker, grouped by bucket. A subclass supplies the repository and the
 * name of the bucket that stands for all media. The repository's media and bucket lists are shared
 * as LiveData and refreshed once, in a coroutine, when the view model is built. Observers of the
 * selected bucket get either the full list or a copy filtered to that bucket.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.dralatia.videoeditor.screenrecorder.videoeditor.repository.MediaRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch
import logging.AppLogger
import app.audio.MediaItem

abstract class MediaPickerViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The repository is created on first use, which happens while this base class is still being
     * built, before any subclass property initializers have run.
     */
    private val mediaRepo: MediaRepository by lazy { createRepository() }
    private val allMedia: MutableLiveData<List<MediaItem>> = accessRepository().allMedia
    val bucketNames: MutableLiveData<List<String>> = accessRepository().buckets
    /**
     * The value starts on the all-media bucket; because the property is lazy, allBucketName() runs
     * on first read, not during construction.
     */
    private val selectedBucket: MutableLiveData<String> by lazy { MutableLiveData(allBucketName()) }
    protected abstract fun createRepository(): MediaRepository
    protected abstract fun allBucketName(): String
    private fun accessRepository(): MediaRepository {
        return mediaRepo
    }

    init {
        refreshDataFromRepository()
    }

    private fun refreshDataFromRepository() {
        viewModelScope.launch {
            try {
                accessRepository().refresh()
            } catch (e: Exception) {
                // Refresh failures are logged and reported without being rethrown, so the LiveData
                // keep whatever values they already held.
                AppLogger.error(e)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Each read of this property builds a new switchMap chain, so observers of separate reads do
     * not share one LiveData.
     */
    val mediaForSelectedBucket: LiveData<List<MediaItem>>
        get() = Transformations.switchMap(
            selectedBucketData
        ) { selectedBucket: String ->
            // The bucket standing for all media is shown unfiltered
            if (selectedBucket == allBucketName()) {
                allMedia
            } else {
                // The inner switchMap filters again whenever allMedia emits, such as after a
                // refresh, not only when the bucket changes.
                Transformations.switchMap(allMedia) { mediaList: List<MediaItem> -> filterMediaByBucket(selectedBucket, mediaList) }
            }
        }

    /**
     * Keeps items whose bucket matches the name exactly, in input order; for buckets A, B, A with
     * A selected, the first and third items are kept.
     */
    private fun filterMediaByBucket(selectedBucket: String, mediaList: List<MediaItem>): LiveData<List<MediaItem>> {
        val filteredMedia: MutableLiveData<List<MediaItem>> = MutableLiveData()
        val filtered: MutableList<MediaItem> = ArrayList()
        for (item in mediaList) {
            if (item.bucket == selectedBucket) {
                filtered.add(item)
            }
        }
        filteredMedia.value = filtered
        return filteredMedia
    }

    val selectedBucketData: MutableLiveData<String>
        get() = selectedBucket
}
