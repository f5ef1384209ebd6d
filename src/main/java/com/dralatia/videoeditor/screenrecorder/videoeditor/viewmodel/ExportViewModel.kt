package com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** State of the export screen: the progress in percent and a warning shown as its title. */
class ExportViewModel : ViewModel() {
    private val _progress = MutableLiveData(0)
    val progress: LiveData<Int> = _progress

    private val _warning = MutableLiveData<String>()
    val warning: LiveData<String> = _warning
}
