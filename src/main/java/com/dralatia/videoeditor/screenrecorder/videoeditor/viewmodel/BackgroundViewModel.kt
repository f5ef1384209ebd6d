/*
 * Loads the files in the app's private "backgrounds" folder once, when the view model is created,
 * and publishes them sorted by name.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The background images in the app's "backgrounds" folder, sorted by name. */
class BackgroundViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Holds no value until the load finishes, so observers see nothing before the first list.
     */
    private val _backgrounds = MutableLiveData<List<File>>()
    val backgrounds: LiveData<List<File>> = _backgrounds

    init {
        viewModelScope.launch {
            // The listing runs on the IO dispatcher and the result is set back on the main thread;
            // a missing folder yields an empty list.
            _backgrounds.value = withContext(Dispatchers.IO) {
                File(getApplication<Application>().filesDir, "backgrounds")
                    .listFiles()
                    ?.filter { it.isFile }
                    ?.sortedBy { it.name }
                    ?: emptyList()
            }
        }
    }
}
