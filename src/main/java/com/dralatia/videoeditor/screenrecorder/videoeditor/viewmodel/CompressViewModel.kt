package com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.audio.VideoItem
import java.io.File

/**
 * State of the compress screen for one video: its size on disk and the chosen target size, both
 * in MB. The target starts at the original size.
 */
class CompressViewModel(application: Application, video: VideoItem) : AndroidViewModel(application) {

    val fileSizeMb: Float = File(video.path).length() / BYTES_PER_MB

    private val _progress = MutableLiveData(fileSizeMb)
    val progress: LiveData<Float> = _progress

    companion object {
        private const val BYTES_PER_MB = 1024f * 1024f
        private val HEIGHTS = intArrayOf(2160, 1440, 1080, 720, 480, 360, 240)

        /** The next standard height below the given one; the smallest height stays as it is. */
        fun getTargetHeight(height: Int): Int = HEIGHTS.firstOrNull { it < height } ?: height
    }
}
