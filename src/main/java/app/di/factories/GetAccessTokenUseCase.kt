/*
 * Exposes BubbleStateHolder.getAccessToken as a UseCase with no input; the token string comes from
 * the holder as is.
 */
package app.di.factories

import chat.BubbleStateHolder
import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher

class GetAccessTokenUseCase(
    private val repository: BubbleStateHolder,
    dispatcher: CoroutineDispatcher
) : UseCase<Unit, String>(dispatcher) {
    override suspend fun execute(parameters: Unit): String {
        return repository.getAccessToken()
    }
}
