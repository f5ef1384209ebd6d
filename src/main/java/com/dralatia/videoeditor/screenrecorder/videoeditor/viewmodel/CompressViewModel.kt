package com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.audio.VideoItem
import com.dralatia.videoeditor.screenrecorder.videoeditor.export.ExportRequest
import kotlin.math.min
import utils.AppViewUtils

/**
 * State of the compress screen for one video: its size on disk and the expected size after
 * compressing, both in MB, from the chosen height and quality. The expected size starts at the
 * original size.
 */
class CompressViewModel(application: Application, private val video: VideoItem) : AndroidViewModel(application) {

    /** The video's size in bytes, read through its uri: a content uri's path names no file. */
    private val fileSize: Long = runCatching {
        application.contentResolver.openFileDescriptor(video.uri, "r")?.use { it.statSize }
    }.getOrNull() ?: 0L

    val fileSizeMb: Float = fileSize / BYTES_PER_MB

    private val _progress = MutableLiveData(fileSizeMb)
    val progress: LiveData<Float> = _progress

    /** The video's shorter side in pixels, which "720p" names. */
    val sourceHeight: Int = runCatching { AppViewUtils.readMetadata(application, video.uri) }.getOrNull()
        ?.let { min(it.width, it.height) } ?: 0

    /** The chosen output height and quality (10 to 100 percent). */
    var targetHeight: Int = getTargetHeight(sourceHeight)
        private set
    var quality: Int = DEFAULT_QUALITY
        private set

    fun setTarget(height: Int, quality: Int) {
        targetHeight = height
        this.quality = quality
        _progress.value = AppViewUtils.estimateCompressedSize(
            fileSize, sourceHeight, height, quality / 100f,
        ) / BYTES_PER_MB
    }

    /** The export of the whole video at the chosen height, its bit rate scaled by the quality. */
    fun exportRequest(): ExportRequest =
        ExportRequest(listOf(video), false, targetHeight, FRAME_RATE, BITS_PER_PIXEL * quality / 100f)

    companion object {
        private const val BYTES_PER_MB = 1024f * 1024f
        private val HEIGHTS = intArrayOf(2160, 1440, 1080, 720, 480, 360, 240)
        const val DEFAULT_QUALITY = 80
        private const val FRAME_RATE = 30
        private const val BITS_PER_PIXEL = 0.1f

        /** The next standard height below the given one; the smallest height stays as it is. */
        fun getTargetHeight(height: Int): Int = HEIGHTS.firstOrNull { it < height } ?: height
    }
}
