package com.dralatia.videoeditor.screenrecorder.engines

import chat.BubbleStateHolder
import com.dralatia.videoeditor.screenrecorder.models.EncodeParam
import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import settings.SettingsRepository

/**
 * The live streamer: holds the ingest (RTMP) address and encode settings of the live session that
 * the screen capture is published to; null means no live destination is set. The publishing
 * engine itself (RTMP muxer) is not in this source tree.
 */
class AzLive(
    private val bubbleManager: GlobalBubbleManager,
    private val accountStore: Lazy<BubbleStateHolder>,
    private val settingsRepository: SettingsRepository,
    private val dispatcher: CoroutineDispatcher
) {

    var streamUrl: String? = null

    private var encodeParam: EncodeParam? = null

    /** Starts a session towards url; a null encodeParam keeps the recorder's own settings. */
    fun startLive(url: String, encodeParam: EncodeParam?) {
        this.streamUrl = url
        this.encodeParam = encodeParam
    }
}
