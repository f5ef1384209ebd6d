package media

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.media.ImageRepository
import kotlinx.coroutines.launch

/**
 * Loads the device's images for the file picker once media permission is granted. The activity
 * must be a ComponentActivity: the query runs in its lifecycle scope.
 */
class PermissionRequester(private val activity: Activity) {

    /** Told the loaded items and their folder names (without the leading "all" entry). */
    fun interface MediaListener {
        fun onMediaLoaded(items: List<*>, folderNames: List<*>)
    }

    /**
     * Queries the images off the main thread and calls the listener on the main thread. The
     * folder names are published after the items, so the items are there when they arrive.
     */
    fun loadMedia(listener: MediaListener) {
        val owner = activity as ComponentActivity
        val repository = ImageRepository(activity)
        repository.buckets.observe(owner) { buckets ->
            listener.onMediaLoaded(repository.allMedia.value.orEmpty(), buckets.drop(1))
        }
        owner.lifecycleScope.launch { repository.refresh() }
    }
}
