/*
 * Exposes the user profile fetch of BubbleStateHolder as a UseCase with no input, returning the
 * LiveUser that the holder produces.
 */
package app.di.factories

import app.model.LiveUser
import chat.BubbleStateHolder
import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher

class FetchUserProfileUseCase (private val repository: BubbleStateHolder,
                               dispatcher: CoroutineDispatcher
) : UseCase<Unit, LiveUser>(dispatcher) {
    override suspend fun execute(parameters: Unit): LiveUser {
        return repository.fetchUserProfile()
    }
}
