/*
 * Holds the editable state of a text overlay as LiveData, with these defaults: empty text, no
 * font, the MediaDefaults colour, scale 1, centred, size 16, and no outline or shadow. Each public
 * property is the same MutableLiveData as its private field, so observers can also write to it.
 * Close and save requests go out as one-shot events on SharedFlows.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel

import android.text.Layout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.editor.timeline.TextItem
import app.fonts.FontEntry
import app.media.MediaDefaults
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class TextSettingsViewModel : ViewModel() {

    private val _text = MutableLiveData<String>("")
    val text: MutableLiveData<String> = _text

    private val _fontChoice = MutableLiveData<FontEntry?>(null)
    val fontChoice: MutableLiveData<FontEntry?> = _fontChoice

    private val _color = MutableLiveData<Int>(MediaDefaults.defaultColor())
    val color: MutableLiveData<Int> = _color

    private val _scale = MutableLiveData<Float>(1f)
    val scale: MutableLiveData<Float> = _scale

    private val _alignment = MutableLiveData<Layout.Alignment>(Layout.Alignment.ALIGN_CENTER)
    val alignment: MutableLiveData<Layout.Alignment> = _alignment

    private val _fontSize = MutableLiveData<Float>(16.toFloat())
    val fontSize: MutableLiveData<Float> = _fontSize

    private val _outlineWidth = MutableLiveData<Float>(0f)
    val outlineWidth: MutableLiveData<Float> = _outlineWidth

    private val _shadowSize = MutableLiveData<Float>(0f)
    val shadowSize: MutableLiveData<Float> = _shadowSize


    /**
     * Nothing in this class reads or writes this value. Callers assign it.
     */
    var settings: TextItem? = null

    /**
     * This flow has no replay and no buffer. An event emitted while nothing is collecting is lost,
     * and with collectors present, emit suspends until all of them receive it.
     */
    private val _closeEvents = MutableSharedFlow<Unit>()
    val closeEvents: SharedFlow<Unit> get() = _closeEvents

    private val _saveEvents = MutableSharedFlow<String>()
    val saveEvents: SharedFlow<String> get() = _saveEvents

    fun onCloseEvent() {
        // Launching in viewModelScope lets callers that cannot suspend still emit. The coroutine
        // is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            _closeEvents.emit(Unit)
        }
    }

    /**
     * The text is only emitted and is not written to _text.
     */
    fun onSaveEvent(text: String) {
        viewModelScope.launch {
            _saveEvents.emit(text)
        }
    }

    /**
     * This uses setValue, so it must run on the main thread.
     */
    fun setAlignment(value: Layout.Alignment) {
        _alignment.value = value
    }
}
