package com.dralatia.videoeditor.screenrecorder.ui.live.facebook.settings

import androidx.lifecycle.viewModelScope
import app.di.factories.GetSavedDestinationIdUseCase
import app.di.factories.LogoutUseCase
import app.di.factories.SaveDestinationUseCase
import app.encoding.EncodeParamParser
import chat.BubbleStateHolder
import com.dralatia.videoeditor.screenrecorder.models.EncodeParam
import com.dralatia.videoeditor.screenrecorder.ui.live.BaseLiveSettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.result.Event

/**
 * Facebook live settings: the saved encode parameters and the signed-in Facebook user. The first
 * row opens the resolution dialog, the second signs out of Facebook.
 */
class FbSettingsViewModel(
    private val getSavedEncodeParam: GetSavedDestinationIdUseCase,
    private val saveEncodeParam: SaveDestinationUseCase,
    encodeParamParser: EncodeParamParser,
    private val account: BubbleStateHolder,
    private val logout: LogoutUseCase
) : BaseLiveSettingsViewModel(encodeParamParser) {

    init {
        viewModelScope.launch {
            encodeParamData.value = getSavedEncodeParam(Unit)
            // The profile is a blocking Graph request; without it the account row stays empty.
            if (account.getAccessToken().isNotEmpty()) {
                liveUserData.value = withContext(Dispatchers.IO) { runCatching { account.fetchUserProfile() }.getOrNull() }
            }
        }
    }

    override fun selectEncodeParam(encodeParam: EncodeParam) {
        encodeParamData.value = encodeParam
        viewModelScope.launch { saveEncodeParam(encodeParam) }
    }

    override fun onStartClick() {
        openResolutionData.value = Event(Unit)
    }

    override fun onEndClick() {
        viewModelScope.launch {
            logout(Unit)
            liveUserData.value = null
            closeData.value = Event(Unit)
        }
    }
}
