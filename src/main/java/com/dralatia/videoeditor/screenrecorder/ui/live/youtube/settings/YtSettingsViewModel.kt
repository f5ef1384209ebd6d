package com.dralatia.videoeditor.screenrecorder.ui.live.youtube.settings

import androidx.lifecycle.viewModelScope
import app.encoding.EncodeParamParser
import chat.YouTubeChatClient
import com.dralatia.videoeditor.screenrecorder.models.EncodeParam
import com.dralatia.videoeditor.screenrecorder.ui.live.BaseLiveSettingsViewModel
import kotlinx.coroutines.launch
import util.result.Event
import youtubedata.YtLogoutUseCase
import youtubedata.YtStreamSettingsUseCase
import youtubedata.YtUserUseCase

/**
 * YouTube live settings: the saved stream settings and the signed-in YouTube user. The first row
 * opens the resolution dialog, the second signs out of YouTube.
 */
class YtSettingsViewModel(
    private val streamSettings: YtStreamSettingsUseCase,
    private val ytLogout: YtLogoutUseCase,
    private val ytUser: YtUserUseCase,
    private val chatClient: YouTubeChatClient,
    encodeParamParser: EncodeParamParser
) : BaseLiveSettingsViewModel(encodeParamParser) {

    init {
        liveUserData.value = chatClient.getUserInfo()
        viewModelScope.launch { encodeParamData.value = streamSettings(Unit) }
    }

    /** Keeps the choice as the stream settings that the next live uses. */
    override fun selectEncodeParam(encodeParam: EncodeParam) {
        encodeParamData.value = encodeParam
        streamSettings.save(encodeParam)
    }

    override fun onStartClick() {
        openResolutionData.value = Event(Unit)
    }

    override fun onEndClick() {
        viewModelScope.launch {
            ytLogout(Unit)
            chatClient.clearUserInfo()
            liveUserData.value = null
            closeData.value = Event(Unit)
        }
    }
}
