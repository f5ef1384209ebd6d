package app.media

import androidx.core.util.Consumer
import androidx.lifecycle.Observer
import app.audio.MediaItem
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp
import com.dralatia.videoeditor.screenrecorder.videoeditor.repository.MediaRepository
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Loads media lists from MediaStore off the main thread. Call it on the main thread. */
class MediaLoader {

    /** Hands the device's videos, newest first, to onLoaded on the main thread. */
    fun loadVideos(onLoaded: Consumer<ArrayList<MediaItem>>) {
        load(VideoMediaRepository(f2bRecorderApp.getInstance()), onLoaded)
    }

    /** Hands the device's .png and .jpg images, newest first, to onLoaded on the main thread. */
    fun loadImages(onLoaded: Consumer<ArrayList<MediaItem>>) {
        load(ImageRepository(f2bRecorderApp.getInstance()), onLoaded)
    }

    private fun load(repository: MediaRepository, onLoaded: Consumer<ArrayList<MediaItem>>) {
        repository.allMedia.observeForever(object : Observer<List<MediaItem>> {
            override fun onChanged(value: List<MediaItem>) {
                repository.allMedia.removeObserver(this)
                onLoaded.accept(ArrayList(value))
            }
        })
        MainScope().launch { repository.refresh() }
    }
}
