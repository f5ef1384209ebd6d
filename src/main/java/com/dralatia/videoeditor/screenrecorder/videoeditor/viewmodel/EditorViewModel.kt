package com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.audio.VideoItem
import app.editor.timeline.AudioTimelineItem
import app.editor.timeline.DrawableItem
import app.editor.timeline.TextItem
import app.editor.timeline.TimelineItem
import app.editor.timeline.VisualItem
import com.dralatia.videoeditor.screenrecorder.R
import android.graphics.RectF
import app.helpers.AppUtils
import app.media.defaultRatios
import com.dralatia.videoeditor.screenrecorder.videoeditor.data.RatioItem
import com.dralatia.videoeditor.screenrecorder.videoeditor.export.ExportRequest
import com.dralatia.videoeditor.screenrecorder.videoeditor.export.GifExporter
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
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

    /** The timeline item selected for editing, or null when none is. */
    val state = MutableLiveData<TimelineItem?>(null)

    /** The texts, the pictures (stickers and images) and the music placed on the timeline. */
    val textItems = mutableListOf<TextItem>()
    val drawableItems = mutableListOf<DrawableItem>()
    val audioItems = mutableListOf<AudioTimelineItem>()

    /** The sticker the overlay added last, taken off the preview once playback leaves its range. */
    val selectedSticker = MutableLiveData<VisualItem?>(null)

    /** The playback position on the clips played back to back, in milliseconds. */
    private val _playbackPosition = MutableLiveData(0L)
    val playbackPosition: LiveData<Long> = _playbackPosition
    private var positionTicker: Job? = null

    private val _closeRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /** Asks the open overlay over the preview to close. */
    val closeRequests: Flow<Unit> = _closeRequests

    private val _itemUpdates = MutableSharedFlow<VisualItem>(extraBufferCapacity = 16)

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

    /** The height and frame rate that the output settings' close button applied; the export uses them. */
    private var appliedResolution = 720
    private var appliedFrameRate = 30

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

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            positionTicker?.cancel()
            if (isPlaying) {
                positionTicker = viewModelScope.launch {
                    while (true) {
                        updatePlaybackPosition()
                        delay(POSITION_TICK_MS)
                    }
                }
            } else {
                updatePlaybackPosition()
            }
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
    /** The path of the chosen background image; the default black picture until one is chosen. */
    val selectedPath: LiveData<String> = _selectedPath
    private val defaultBackground = liveData(Dispatchers.IO) {
        coroutineScope { EditorViewModelDefaultBgPathLambda(this@EditorViewModel, this@liveData).invoke(this) }
    }
    private val defaultBackgroundObserver = Observer<String> { if (_selectedPath.value == null) _selectedPath.value = it }

    /** The frame's shape chosen on the ratio screen; null keeps the first clip's. */
    private var ratio: RatioItem? = null
    /** The shape the ratio screen shows before it is confirmed. */
    private var pendingRatio: RatioItem? = null

    private val _frameLook = MutableLiveData(Unit)
    /** Tells the preview that the frame's shape, a crop or the background changed. */
    val frameLook: LiveData<Unit> = _frameLook

    init {
        defaultBackground.observeForever(defaultBackgroundObserver)
    }
    private val _selectedItem = MutableLiveData<File?>(null)
    /** The chosen background image; null until one is chosen. */
    val selectedItem: LiveData<File?> = _selectedItem
    /** The text the background list is filtered by. */
    val query = MutableLiveData("")

    fun setSelectedPath(path: String) {
        _selectedPath.value = path
        _selectedItem.value = File(path)
        unsavedChanges = true
        _frameLook.value = Unit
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
                        cropRect = video.cropRect?.let(::RectF)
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

    fun getSelectedVideo(): VideoItem = getVideo()

    /** A tool changed the edit (a crop, the music): the preview follows; the edit is unsaved. */
    fun commitChanges() {
        unsavedChanges = true
        _frameLook.value = Unit
    }

    /** The shapes the ratio screen offers. */
    fun getRatioItems(): List<RatioItem> = defaultRatios()

    /** The shape shown now: the one being chosen, else the set one, else the first offered. */
    fun getCurrentRatio(): RatioItem = pendingRatio ?: ratio ?: getRatioItems().first()

    /** The frame's shape for the preview: the one being chosen or the set one; null is the clip's. */
    fun getFrameRatio(): RatioItem? = pendingRatio ?: ratio

    fun setSelectedRatio(item: RatioItem) {
        pendingRatio = item
        _frameLook.value = Unit
    }

    fun setPendingRatio(item: RatioItem?) {
        pendingRatio = item
        _frameLook.value = Unit
    }

    fun setRatio(item: RatioItem) {
        ratio = item
        unsavedChanges = true
        _frameLook.value = Unit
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
        state.value = null
        if (!confirmed && videos.isNotEmpty()) {
            pendingRatio = null
            _frameLook.value = Unit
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
        if (outputType.value == GIF) selectedResolution.value?.resolution ?: 240 else appliedResolution,
        appliedFrameRate,
        BITS_PER_PIXEL.toFloat(),
        speed,
        ratio?.width ?: 0,
        ratio?.height ?: 0,
        selectedPath.value,
        // Pictures first, texts over them.
        drawableItems + textItems,
        audioItems.map { it.copy() },
        videoVolume,
    )

    /** Applies the settings chosen in the output settings dialog to the output type. */
    fun applySettings() {
        appliedResolution = resolution.value ?: 720
        appliedFrameRate = frameRate.value ?: 30
        if (outputType.value != GIF) {
            outputType.value = resolutionLabel.value
        }
        _estimatedFileSize.value = estimateSizeKb()
    }

    private fun VideoItem.copyRange() = VideoItem(uri, path, bucket, name, duration).also {
        it.startTime = startTime
        it.endTime = endTime
        it.cropRect = cropRect?.let(::RectF)
    }

    /**
     * The elements of the open tool that its overlay shows over the preview: the texts in the text
     * tool, the pictures otherwise.
     */
    @Suppress("UNCHECKED_CAST")
    val items: MutableList<VisualItem>
        get() = (if (destination.value == R.id.addTextFragment) textItems else drawableItems) as MutableList<VisualItem>

    /** The elements whose place on the preview changed, for the overlay to show them anew. */
    fun itemsFlow(): Flow<VisualItem> = _itemUpdates

    /** The element was added or changed: the overlay shows it anew and the edit is unsaved. */
    fun refreshItem(item: VisualItem) {
        unsavedChanges = true
        _itemUpdates.tryEmit(item)
    }

    /** The volume of the clips' own sound, 0 to 1. */
    private var videoVolume = 1f

    fun getVideoVolume(): Float = videoVolume

    /** Sets the clips' sound volume and plays the preview at it. */
    fun setVideoVolume(volume: Float) {
        videoVolume = volume
        _player.value?.volume = volume
        unsavedChanges = true
    }

    /** Takes the element with this id off the timeline. */
    fun removeItem(id: String) {
        if (textItems.removeAll { it.id == id } or drawableItems.removeAll { it.id == id } or audioItems.removeAll { it.id == id }) {
            if (state.value?.id == id) state.value = null
            unsavedChanges = true
        }
    }

    fun selectItem(item: TimelineItem) {
        state.value = item
    }

    fun clearSelection() {
        state.value = null
    }

    /** The overlay asks to edit the element with this id: it becomes the selected one. */
    fun requestStickerDialog(id: String) {
        (textItems + drawableItems).firstOrNull { it.id == id }?.let(::selectItem)
    }

    fun closeOverlay() {
        _closeRequests.tryEmit(Unit)
    }

    /** Moves the preview to the time of the clips played back to back. */
    fun seekTimeline(timeMs: Long) {
        val player = _player.value ?: return
        var start = 0L
        videos.forEachIndexed { index, video ->
            val length = video.endTime - video.startTime
            if (timeMs < start + length || index == videos.size - 1) {
                player.seekTo(index, (timeMs - start).coerceIn(0, length))
                _playbackPosition.value = timeMs.coerceIn(0, totalDuration())
                return
            }
            start += length
        }
    }

    private fun updatePlaybackPosition() {
        val player = _player.value ?: return
        val index = player.currentWindowIndex
        _playbackPosition.value = videos.take(index).sumOf { it.endTime - it.startTime } + player.currentPosition
    }

    fun totalDuration(): Long = videos.sumOf { it.endTime - it.startTime }

    private fun estimateSizeKb(): Int {
        val height = if (outputType.value == GIF) selectedResolution.value?.resolution ?: 240 else resolution.value ?: 720
        val width = height * 16 / 9
        // A GIF holds a frame every GifExporter.FRAME_MS.
        val fps = if (outputType.value == GIF) 1000 / GifExporter.FRAME_MS else frameRate.value ?: 30
        val bitsPerSecond = width.toLong() * height * fps * BITS_PER_PIXEL
        return (bitsPerSecond * totalDuration() / 1000 / 8 / 1024).toInt()
    }

    override fun onCleared() {
        defaultBackground.removeObserver(defaultBackgroundObserver)
        _player.value?.release()
        super.onCleared()
    }

    companion object {
        private const val GIF = "GIF"
        private const val BITS_PER_PIXEL = 0.1
        private const val POSITION_TICK_MS = 100L
    }
}
