package com.dralatia.videoeditor.screenrecorder.ui.live.youtube

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.LiveUser
import chat.YouTubeChatClient
import com.dralatia.videoeditor.screenrecorder.engines.AzLive
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import live.LiveSettingsActions
import util.result.Event
import youtubedata.YouTubeClients
import youtubedata.YtBroadcastUseCase
import youtubedata.YtCategoryUseCase
import youtubedata.YtChannelUseCase
import youtubedata.YtChatUseCase
import youtubedata.YtLiveStreamUseCase
import youtubedata.YtLoginUseCase
import youtubedata.YtStreamSettingsUseCase

/**
 * State of the YouTube live screen. save() creates a stream and a broadcast on the signed-in
 * channel with the saved stream settings, shows the stream key, has AzLive stream to the RTMP
 * address and points the chat client at the broadcast's chat.
 */
class LiveYtViewModel(
    private val loginUseCase: YtLoginUseCase,
    private val channelUseCase: YtChannelUseCase,
    private val liveStreamUseCase: YtLiveStreamUseCase,
    private val categoryUseCase: YtCategoryUseCase,
    private val chatUseCase: YtChatUseCase,
    private val broadcastUseCase: YtBroadcastUseCase,
    private val streamSettingsUseCase: YtStreamSettingsUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val azLive: AzLive,
    private val chatClient: YouTubeChatClient
) : ViewModel(), LiveSettingsActions {

    /** The broadcast title; the screen writes what the user types. */
    val title = MutableLiveData("")

    private val loading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = loading

    private val key = MutableLiveData<String>()
    val streamKey: LiveData<String> = key

    private val liveUser = MutableLiveData<LiveUser?>()
    val user: LiveData<LiveUser?> = liveUser

    private val url = MutableLiveData<Event<String>>()
    /** A page the screen should open in the browser. */
    val openUrl: LiveData<Event<String>> = url

    private val closing = MutableLiveData<Event<Unit>>()
    /** The screen should close. */
    val close: LiveData<Event<Unit>> = closing

    private val failure = MutableLiveData<Event<IOException>>()
    /** A YouTube request failed; the screen should tell the user. */
    val error: LiveData<Event<IOException>> = failure

    private var saveJob: Job? = null
    private var broadcastId: String? = null

    init {
        loadUser()
    }

    private fun loadUser() {
        viewModelScope.launch {
            val token = loginUseCase(Unit)
            liveUser.value = if (token.isEmpty()) null else channelUseCase(token)
        }
    }

    override fun save() {
        if (saveJob?.isActive == true) return
        saveJob = viewModelScope.launch {
            loading.value = true
            try {
                val token = loginUseCase(Unit)
                val name = title.value.orEmpty().ifBlank { DEFAULT_TITLE }
                val settings = streamSettingsUseCase(Unit)
                val stream = liveStreamUseCase(name to settings)
                val broadcast = broadcastUseCase(name to stream.id)
                broadcastId = broadcast.id
                categoryUseCase(broadcast.id)
                val ingestion = stream.cdn.ingestionInfo
                key.value = ingestion.streamName
                azLive.startLive("${ingestion.ingestionAddress}/${ingestion.streamName}", settings)
                val chatId = chatUseCase(broadcast.id)
                if (chatId != null) {
                    val youTube = withContext(ioDispatcher) { YouTubeClients.forToken(token) }
                    chatClient.setYouTube(youTube)
                    chatClient.setLiveChatId(chatId)
                }
            } catch (e: IOException) {
                failure.value = Event(e)
            } finally {
                loading.value = false
            }
        }
    }

    /** Gives up going live: stops a save under way, ends the live and closes. */
    override fun cancel() {
        saveJob?.cancel()
        azLive.stopLive()
        closing.value = Event(Unit)
    }

    /** Opens the broadcast once it exists, YouTube Studio's live page before that. */
    override fun openLink() {
        url.value = Event(broadcastId?.let { WATCH_URL + it } ?: STUDIO_LIVE_URL)
    }

    override fun onInfoClick() {
        openLink()
    }

    override fun onBackClick() {
        closing.value = Event(Unit)
    }

    override fun onStatusClick() {
        loadUser()
    }

    private companion object {
        const val DEFAULT_TITLE = "Live"
        const val WATCH_URL = "https://www.youtube.com/watch?v="
        const val STUDIO_LIVE_URL = "https://studio.youtube.com/channel/UC/livestreaming"
    }
}
