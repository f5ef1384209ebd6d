/*
 * Plugs audio data into the generic media picker. It creates an audio-backed repository and names
 * the all-items bucket with the localized all-audio string, both taken from the application
 * context.
 */
package app.viewmodel

import android.app.Application
import app.media.AudioMediaRepository
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.videoeditor.repository.MediaRepository
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.MediaPickerViewModel

class AudioPickerViewModel(application: Application) : MediaPickerViewModel(application) {
    override fun createRepository(): MediaRepository {
        return AudioMediaRepository(getApplication<Application>())
    }

    override fun allBucketName(): String =
        getApplication<Application>().getString(R.string.all_audio)
}
