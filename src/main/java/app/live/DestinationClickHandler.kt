/*
 * Forwards each dispatched destination unchanged to the listener given at construction, calling it
 * synchronously.
 */
package app.live

import com.dralatia.videoeditor.screenrecorder.models.FBLiveDestination

class DestinationClickHandler(
    private val clickListener: (FBLiveDestination) -> Unit
) {
    fun dispatchClick(destination: FBLiveDestination) {
        clickListener.invoke(destination)
    }
}
