/*
 * Wraps BubbleStateHolder.fetchDestinations as a UseCase that takes no input and returns the live
 * destinations that the holder supplies, built with the given dispatcher.
 */
package app.di.factories

import chat.BubbleStateHolder
import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import com.dralatia.videoeditor.screenrecorder.models.FBLiveDestination
import kotlinx.coroutines.CoroutineDispatcher

class FetchDestinationsUseCase(
    private val repository: BubbleStateHolder,
    dispatcher: CoroutineDispatcher
) : UseCase<Unit, List<FBLiveDestination>>(dispatcher) {
    override suspend fun execute(parameters: Unit): List<FBLiveDestination> {
        return repository.fetchDestinations()
    }
}
