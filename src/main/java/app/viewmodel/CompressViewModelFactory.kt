package app.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.audio.VideoItem
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.CompressViewModel

/**
 * Factory enables passing more parameters to create a viewModel
 */
internal class CompressViewModelFactory(private val application: Application, private val video: VideoItem) :
    ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored. A request for any type other than CompressViewModel compiles, but
     * fails with ClassCastException where the result is used as T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // forcing unchecked cast of CompressViewModel to 'T'
        return CompressViewModel(application, video) as T
    }
}
