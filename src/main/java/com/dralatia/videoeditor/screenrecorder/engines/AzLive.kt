package com.dralatia.videoeditor.screenrecorder.engines

import android.content.Intent
import android.media.projection.MediaProjection
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.recording.RecorderConfig
import capture.RecordingContext
import capture.RecordingSession
import chat.BubbleStateHolder
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp
import com.dralatia.videoeditor.screenrecorder.models.EncodeParam
import com.dralatia.videoeditor.screenrecorder.services.RecordService
import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager
import com.dralatia.videoeditor.screenrecorder.ui.permission.ProjectionActivity
import dagger.Lazy
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import settings.SettingsRepository
import standin.rtmp.RtmpPublisher

/**
 * The live streamer. startLive asks for the user's consent to capture the screen (as a recording
 * does, through ProjectionActivity and RecordService); with the projection it connects to the
 * ingest (RTMP) address, captures the screen with the live session's encode settings into the
 * stream and shows the live bubble. stopLive ends the capture and the session.
 */
class AzLive(
    private val bubbleManager: GlobalBubbleManager,
    private val accountStore: Lazy<BubbleStateHolder>,
    private val settingsRepository: SettingsRepository,
    private val dispatcher: CoroutineDispatcher
) : RecordingSession, RecordingContext {

    /** The ingest address of the live session; null when none is set up. */
    var streamUrl: String? = null

    private var encodeParam: EncodeParam? = null

    private var awaitingCapture = false

    private var connecting = false

    private var recorder: LiveRecorder? = null

    private var publisher: RtmpPublisher? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val liveData = MutableLiveData(false)

    /** True while the screen is being streamed. */
    val isLive: LiveData<Boolean> get() = liveData

    /** Starts a session towards url; a null encodeParam streams the screen at 720 lines. */
    fun startLive(url: String, encodeParam: EncodeParam?) {
        if (awaitingCapture || recorder != null) return
        this.streamUrl = url
        this.encodeParam = encodeParam
        awaitingCapture = true
        val context = f2bRecorderApp.getInstance()
        context.startActivity(Intent(context, ProjectionActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * RecordService hands over the projection the user allowed. Returns false when no live session
     * waits for one, so that it is a recording's.
     */
    fun onProjectionReady(projection: MediaProjection): Boolean {
        if (!awaitingCapture) return false
        awaitingCapture = false
        val url = streamUrl ?: return false
        val publisher = RtmpPublisher().also { this.publisher = it }
        val recorder = LiveRecorder(f2bRecorderApp.getInstance(), this, this, projection, config(), publisher)
        this.recorder = recorder
        connecting = true
        scope.launch {
            try {
                withContext(dispatcher) { publisher.connect(url) }
            } catch (e: IOException) {
                projection.stop()
                if (this@AzLive.recorder === recorder) end(e)
                return@launch
            }
            if (this@AzLive.recorder !== recorder) {
                projection.stop()
                withContext(dispatcher) { publisher.disconnect() }
                return@launch
            }
            connecting = false
            recorder.start()
        }
        return true
    }

    /** The user refused the capture: the live session that waits for it ends. */
    fun onProjectionRefused() {
        if (!awaitingCapture) return
        awaitingCapture = false
        streamUrl = null
    }

    private fun config(): RecorderConfig {
        val param = encodeParam
        if (param != null) {
            return RecorderConfig(RecorderConfig.VideoConfig(param.resolution.width, param.resolution.height,
                param.frameRate.value, param.bitRate.value), null, -1)
        }
        val metrics = f2bRecorderApp.getInstance().resources.displayMetrics
        val scale = DEFAULT_LINES / minOf(metrics.widthPixels, metrics.heightPixels).toFloat()
        return RecorderConfig(RecorderConfig.VideoConfig(Math.round(metrics.widthPixels * scale) / 2 * 2,
            Math.round(metrics.heightPixels * scale) / 2 * 2, DEFAULT_FRAME_RATE, DEFAULT_BITRATE), null, -1)
    }

    override fun onRecordingStarted(exception: Exception?) {
        if (exception != null) {
            end(exception)
            return
        }
        liveData.value = true
        bubbleManager.showLiveBubble()
    }

    /** Ends the live: the capture stops, then the session with it. */
    fun stopLive() {
        awaitingCapture = false
        if (connecting) end(null) else recorder?.stop() ?: end(null)
    }

    override fun onRecordingStopped(exception: Exception?) = end(exception)

    /** Ends the session: closes the connection, hides the live bubble and lets the service go. */
    private fun end(exception: Exception?) {
        val context = f2bRecorderApp.getInstance()
        publisher?.let { scope.launch(dispatcher) { it.disconnect() } }
        publisher = null
        recorder = null
        connecting = false
        streamUrl = null
        liveData.value = false
        bubbleManager.hideLiveBubble()
        context.stopService(Intent(context, RecordService::class.java))
        if (exception != null) Toast.makeText(context, exception.message, Toast.LENGTH_LONG).show()
    }

    /** A live has no time limit. */
    override fun onMaxDurationReached() {}

    private companion object {
        const val DEFAULT_LINES = 720
        const val DEFAULT_FRAME_RATE = 30
        const val DEFAULT_BITRATE = 3_000_000
    }
}
