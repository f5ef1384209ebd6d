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
import com.dralatia.videoeditor.screenrecorder.videoeditor.export.ExportRequest
import com.dralatia.videoeditor.screenrecorder.videoeditor.export.GifExporter
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import utils.GifResolutions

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

    /** True from an export request until the export screen reports that it ended. */
    private val _exporting = MutableLiveData(false)
    val exporting: LiveData<Boolean> = _exporting

    /** Whether the open edit screen shows a confirm button, and whether the toolbar shows. */
    private val _confirmVisible = MutableLiveData(false)
    val confirmVisible: LiveData<Boolean> = _confirmVisible
    private val _toolbarVisible = MutableLiveData(false)
    val toolbarVisible: LiveData<Boolean> = _toolbarVisible

    /** The navigation destination of the open edit screen. */
    private val _destination = MutableLiveData<Int>()
    val destination: LiveData<Int> = _destination

    /** Playback speed of the edit, 1 is normal speed. */
    private var speed = 1f

    /** Set when the user confirms the open edit; cleared with the edit state. */
    private var confirmed = false

    /** Output height in pixels and frame rate, chosen on the output settings screen. */
    val resolution = MutableLiveData(720)
    val frameRate = MutableLiveData(30)
    val resolutionLabel = MutableLiveData("720p")
    val selectedHeight: LiveData<Int> get() = resolution

    /** The height a GIF is exported at, chosen on the GIF settings page. */
    val selectedResolution = MutableLiveData(GifResolutions.load(application).first())

    /** "GIF", or the video height like "720p". */
    val outputType = MutableLiveData("720p")

    /**
     * Estimated output size in KB, from the trimmed duration, the output height and the frame
     * rate.
     */
    private val _estimatedFileSize = MediatorLiveData<Int>().apply {
        addSource(resolution) { value = estimateSizeKb() }
        addSource(frameRate) { value = estimateSizeKb() }
        addSource(selectedResolution) { value = estimateSizeKb() }
        addSource(outputType) { value = estimateSizeKb() }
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

    /** The clip being edited: the one at the current index. */
    fun getVideo(): VideoItem = videos[currentIndex.value ?: 0]

    private val _selectedPath = MutableLiveData<String>()
    /** The path of the chosen background image. */
    val selectedPath: LiveData<String> = _selectedPath
    private val _selectedItem = MutableLiveData<File?>(null)
    /** The chosen background image; null until one is chosen. */
    val selectedItem: LiveData<File?> = _selectedItem
    /** The text the background list is filtered by. */
    val query = MutableLiveData("")

    fun setSelectedPath(path: String) {
        _selectedPath.value = path
        _selectedItem.value = File(path)
        unsavedChanges = true
    }

    fun setQuery(query: String) {
        this.query.value = query
    }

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

    /**
     * Keeps only the range from start to end of the clip, or with removeRange takes that range out
     * and keeps the parts before and after it.
     */
    fun cutVideo(video: VideoItem, start: Long, end: Long, removeRange: Boolean) {
        val index = videos.indexOf(video)
        if (index < 0) return
        if (removeRange) {
            val parts = listOf(video.startTime to start, end to video.endTime)
                .filter { (from, to) -> to > from }
                .map { (from, to) ->
                    VideoItem(video.uri, video.path, video.bucket, video.name, video.duration).apply {
                        startTime = from
                        endTime = to
                    }
                }
            if (parts.isEmpty()) return
            videos.removeAt(index)
            videos.addAll(index, parts)
        } else {
            video.startTime = start
            video.endTime = end
        }
        unsavedChanges = true
        refresh()
    }

    fun getCurrentSpeed(): Float = speed

    /** Sets the speed of the edit and plays the preview at it. */
    fun setSpeedValue(value: Float) {
        speed = value
        _player.value?.setPlaybackParameters(PlaybackParameters(value))
        unsavedChanges = true
    }

    fun setConfirmVisible(visible: Boolean) {
        _confirmVisible.value = visible
    }

    fun setToolbarVisible(visible: Boolean) {
        _toolbarVisible.value = visible
    }

    fun setDestination(id: Int) {
        _destination.value = id
    }

    fun setConfirmed(value: Boolean) {
        confirmed = value
    }

    /**
     * Ends the open edit: the edited item is let go, and when the edit was not confirmed the
     * preview is rebuilt from the clips, dropping what the edit screen changed in it.
     */
    fun clearEditState() {
        _state.value = null
        if (!confirmed && videos.isNotEmpty()) {
            refresh()
        }
        confirmed = false
    }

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

    /** Exports the clips with the output settings; the export screen shows its progress. */
    fun saveVideos() {
        exportVideo()
    }

    /** Asks for the export screen, which runs the export of exportRequest(). No clip, no export. */
    fun exportVideo() {
        if (videos.isNotEmpty()) {
            _exporting.value = true
        }
    }

    fun save() {
        exportVideo()
    }

    /** The export screen closed; a successful export leaves nothing unsaved. */
    fun onExportFinished(success: Boolean) {
        _exporting.value = false
        if (success) unsavedChanges = false
    }

    /** What the export writes: the clips as they are trimmed now and the chosen output. */
    fun exportRequest(): ExportRequest = ExportRequest(
        videos.map { it.copyRange() },
        outputType.value == GIF,
        if (outputType.value == GIF) selectedResolution.value?.resolution ?: 240 else resolution.value ?: 720,
        frameRate.value ?: 30,
        BITS_PER_PIXEL.toFloat(),
    )

    /** Applies the settings chosen in the output settings dialog to the output type. */
    fun applySettings() {
        if (outputType.value != GIF) {
            outputType.value = resolutionLabel.value
        }
        _estimatedFileSize.value = estimateSizeKb()
    }

    private fun VideoItem.copyRange() = VideoItem(uri, path, bucket, name, duration).also {
        it.startTime = startTime
        it.endTime = endTime
    }

    private fun totalDuration(): Long = videos.sumOf { it.endTime - it.startTime }

    private fun estimateSizeKb(): Int {
        val height = if (outputType.value == GIF) selectedResolution.value?.resolution ?: 240 else resolution.value ?: 720
        val width = height * 16 / 9
        // A GIF holds a frame every GifExporter.FRAME_MS.
        val fps = if (outputType.value == GIF) 1000 / GifExporter.FRAME_MS else frameRate.value ?: 30
        val bitsPerSecond = width.toLong() * height * fps * BITS_PER_PIXEL
        return (bitsPerSecond * totalDuration() / 1000 / 8 / 1024).toInt()
    }

    override fun onCleared() {
        _player.value?.release()
        super.onCleared()
    }

    companion object {
        private const val GIF = "GIF"
        private const val BITS_PER_PIXEL = 0.1
    }
}
