package com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.audio.VideoItem
import app.editor.timeline.TimelineItem
import app.helpers.AppUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the clips being edited, the player that previews them and the output settings. Scoped to
 * EditVideoActivity, so every edit screen shares it.
 */
class EditorViewModel(application: Application) : AndroidViewModel(application) {

    private val videos = mutableListOf<VideoItem>()
    private val currentIndex = MutableLiveData(0)
    private var unsavedChanges = false

    /** The toolbar title: the name of the first clip. */
    val title = MutableLiveData<String>()

    /** The timeline item being edited, or null when no edit is open. */
    private val _state = MutableLiveData<TimelineItem?>(null)
    val state: LiveData<TimelineItem?> = _state

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _player = MutableLiveData<ExoPlayer?>(null)
    val player: LiveData<ExoPlayer?> = _player

    val rewardGranted = MutableLiveData(false)

    /** Output height in pixels and frame rate, chosen on the output settings screen. */
    val resolution = MutableLiveData(720)
    val frameRate = MutableLiveData(30)

    /** Estimated output size in KB, from the trimmed duration, the resolution and the frame rate. */
    private val _estimatedFileSize = MediatorLiveData<Int>().apply {
        addSource(resolution) { value = estimateSizeKb() }
        addSource(frameRate) { value = estimateSizeKb() }
    }
    val estimatedFileSize: LiveData<Int> = _estimatedFileSize

    val firstFrameFlow = MutableSharedFlow<Unit>()
    val mediaIndexFlow = MutableSharedFlow<Int>()

    /** The summed trimmed length of all clips, formatted. */
    val subTitleText: String
        get() = AppUtils.formatDuration(totalDuration())

    private val playerListener = object : Player.Listener {
        override fun onRenderedFirstFrame() {
            viewModelScope.launch { EditorViewModelPlayerListenerFirstFrameLambda(this@EditorViewModel).invoke(this) }
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            val index = _player.value?.currentWindowIndex ?: return
            currentIndex.value = index
            viewModelScope.launch { EditorViewModelPlayerListenerMediaItemLambda(this@EditorViewModel, index).invoke(this) }
        }
    }

    fun getVideos(): MutableList<VideoItem> = videos

    fun getCurrentIndex(): LiveData<Int> = currentIndex

    /** Starts the edit with one clip. */
    fun setVideo(video: VideoItem) {
        videos.clear()
        videos.add(video)
        title.value = video.name
        unsavedChanges = false
        refresh()
    }

    fun addVideos(list: List<VideoItem>) {
        videos.addAll(list)
        unsavedChanges = true
        refresh()
    }

    fun removeVideo(video: VideoItem) {
        if (videos.remove(video)) {
            unsavedChanges = true
            refresh()
        }
    }

    /** Selects the clip and moves the preview to its start. */
    fun editVideo(video: VideoItem) {
        val index = videos.indexOf(video)
        if (index < 0) return
        currentIndex.value = index
        _player.value?.seekTo(index, 0L)
    }

    fun hasUnsavedChanges(): Boolean = unsavedChanges

    /** Rebuilds the preview playlist from the clips and their trimmed ranges. */
    fun refresh() {
        val player = _player.value ?: SimpleExoPlayer.Builder(getApplication()).build().also {
            it.addListener(playerListener)
            _player.value = it
        }
        player.setMediaItems(videos.map { video ->
            MediaItem.Builder()
                .setUri(video.uri)
                .setClipStartPositionMs(video.startTime)
                .setClipEndPositionMs(video.endTime)
                .build()
        })
        player.prepare()
        _estimatedFileSize.value = estimateSizeKb()
    }

    /**
     * Writes the clip list (path, start and end, one clip a line) to the editor's project file, so
     * the edit is kept.
     */
    fun saveVideos() {
        val lines = videos.joinToString("\n") { "${it.path}\t${it.startTime}\t${it.endTime}" }
        _isLoading.value = true
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val dir = File(getApplication<Application>().filesDir, "editor").apply { mkdirs() }
                File(dir, PROJECT_FILE).writeText(lines)
            }
            unsavedChanges = false
            _isLoading.value = false
        }
    }

    fun exportVideo() {
        saveVideos()
    }

    fun save() {
        exportVideo()
    }

    private fun totalDuration(): Long = videos.sumOf { it.endTime - it.startTime }

    private fun estimateSizeKb(): Int {
        val height = resolution.value ?: 720
        val width = height * 16 / 9
        val bitsPerSecond = width.toLong() * height * (frameRate.value ?: 30) * BITS_PER_PIXEL
        return (bitsPerSecond * totalDuration() / 1000 / 8 / 1024).toInt()
    }

    override fun onCleared() {
        _player.value?.release()
        super.onCleared()
    }

    companion object {
        private const val PROJECT_FILE = "project.txt"
        private const val BITS_PER_PIXEL = 0.1
    }
}
