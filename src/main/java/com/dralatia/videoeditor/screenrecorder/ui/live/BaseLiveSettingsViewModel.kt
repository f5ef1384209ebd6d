package com.dralatia.videoeditor.screenrecorder.ui.live

import android.content.res.XmlResourceParser
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.encoding.EncodeParamParser
import app.model.LiveUser
import com.dralatia.videoeditor.screenrecorder.models.EncodeParam
import kotlinx.coroutines.launch
import util.result.Event

/**
 * Shared state of the live settings screen (fragment_live_settings): the chosen encode parameters
 * and the signed-in account. Each platform's settings view model fills both values from its own
 * use cases and decides what the two rows of the screen do when clicked.
 */
abstract class BaseLiveSettingsViewModel(
    private val encodeParamParser: EncodeParamParser
) : ViewModel() {

    protected val encodeParamData = MutableLiveData<EncodeParam>()

    protected val liveUserData = MutableLiveData<LiveUser>()

    val encodeParam: LiveData<EncodeParam> get() = encodeParamData

    val liveUser: LiveData<LiveUser> get() = liveUserData

    private val encodeParamsData = MutableLiveData<List<EncodeParam>>()

    /** The encode parameters the resolution dialog offers. */
    val encodeParams: LiveData<List<EncodeParam>> get() = encodeParamsData

    protected val openResolutionData = MutableLiveData<Event<Unit>>()

    /** Fires when the resolution dialog should open. */
    val openResolutionEvent: LiveData<Event<Unit>> get() = openResolutionData

    protected val closeData = MutableLiveData<Event<Unit>>()

    /** Fires when the settings screen should close, after signing out. */
    val closeEvent: LiveData<Event<Unit>> get() = closeData

    /** Reads the offered encode parameters from an XML resource of Param elements. */
    fun loadEncodeParams(parser: XmlResourceParser) {
        viewModelScope.launch { encodeParamsData.value = encodeParamParser(parser) }
    }

    /** Keeps the encode parameters chosen in the resolution dialog. */
    abstract fun selectEncodeParam(encodeParam: EncodeParam)

    /** Click on the first row of the screen (slot binding_1). */
    abstract fun onStartClick()

    /** Click on the second row of the screen (slot binding_4). */
    abstract fun onEndClick()
}
