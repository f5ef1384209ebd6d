/*
 * Plugs video data into the generic media picker. It returns the video repository type and the
 * localized all-videos bucket name.
 */
package app.viewmodel

import android.app.Application
import app.media.VideoMediaRepository
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.MediaPickerViewModel

class VideoPickerViewModel(application: Application) : MediaPickerViewModel(application) {
    override fun createRepository(): VideoMediaRepository {
        return VideoMediaRepository(getApplication<Application>())
    }

    override fun allBucketName(): String =
        getApplication<Application>().getString(R.string.all_videos)
}
