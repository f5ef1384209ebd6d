package com.dralatia.videoeditor.screenrecorder.ui.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.LiveUser
import com.dralatia.videoeditor.screenrecorder.models.EncodeParam

/**
 * Shared state of the live settings screen (fragment_live_settings): the chosen encode parameters
 * and the signed-in account. Each platform's settings view model fills both values from its own
 * use cases and decides what the two rows of the screen do when clicked.
 */
abstract class BaseLiveSettingsViewModel : ViewModel() {

    protected val encodeParamData = MutableLiveData<EncodeParam>()

    protected val liveUserData = MutableLiveData<LiveUser>()

    val encodeParam: LiveData<EncodeParam> get() = encodeParamData

    val liveUser: LiveData<LiveUser> get() = liveUserData

    /** Click on the first row of the screen (slot binding_1). */
    abstract fun onStartClick()

    /** Click on the second row of the screen (slot binding_4). */
    abstract fun onEndClick()
}
