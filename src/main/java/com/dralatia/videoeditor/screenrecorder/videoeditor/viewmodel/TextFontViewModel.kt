/*
 * Loads the font list for text editing: the liveData builder scans fonts on the IO dispatcher once
 * the list is first observed.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.fonts.FontEntry
import app.fonts.FontScanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TextFontViewModel : ViewModel() {
    val fontItems: LiveData<List<FontEntry>> = liveData(viewModelScope.coroutineContext) {
        withContext(Dispatchers.IO) {
            val list = FontScanner.listFonts()
            // Calling emit from the IO context is allowed, because it delivers the value to
            // observers on the main thread.
            emit(list)
        }
    }
}
