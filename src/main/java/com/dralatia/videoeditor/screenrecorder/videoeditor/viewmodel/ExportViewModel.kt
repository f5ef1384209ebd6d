package com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.videoeditor.export.ExportPublisher
import com.dralatia.videoeditor.screenrecorder.videoeditor.export.ExportRequest
import com.dralatia.videoeditor.screenrecorder.videoeditor.export.GifExporter
import com.dralatia.videoeditor.screenrecorder.videoeditor.export.Mp4Exporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * State of the export screen: the progress in percent and a warning shown as its title. It runs
 * one export at a time and publishes the exported file's uri in result, or the failure as the
 * warning.
 */
class ExportViewModel(application: Application) : AndroidViewModel(application) {
    private val _progress = MutableLiveData(0)
    val progress: LiveData<Int> = _progress

    private val _warning = MutableLiveData<String>()
    val warning: LiveData<String> = _warning

    private val _result = MutableLiveData<Result?>()
    val result: LiveData<Result?> = _result

    private var job: Job? = null

    /** The exported file and its type, or failed when the export stopped on an error. */
    class Result(val uri: Uri?, val mimeType: String) {
        val failed: Boolean get() = uri == null
    }

    /** The export screen has acted on the result; a new screen starts from a clean state. */
    fun resultHandled() {
        _result.value = null
    }

    /** Starts the export unless one is running. */
    fun export(request: ExportRequest) {
        if (job?.isActive == true) return
        val app = getApplication<Application>()
        val mimeType = if (request.gif) "image/gif" else "video/mp4"
        _progress.value = 0
        _warning.value = app.getString(R.string.export_keep_open)
        job = viewModelScope.launch {
            val uri = withContext(Dispatchers.IO) {
                val file = ExportPublisher.newExportFile(app, if (request.gif) "gif" else "mp4")
                try {
                    val report = { percent: Int -> _progress.postValue(percent) }
                    if (request.gif) GifExporter(app, request).export(file, report) else Mp4Exporter(app, request).export(file, report)
                    ExportPublisher.publish(app, file, mimeType, request.durationMs)
                } catch (e: Exception) {
                    Timber.e(e, "Export failed")
                    file.delete()
                    null
                }
            }
            if (uri == null) _warning.value = app.getString(R.string.export_failed)
            _result.value = Result(uri, mimeType)
        }
    }
}
