/*
 * Logs out of Facebook through LoginManager, then has BubbleStateHolder clear its session.
 */
package app.di.factories

import chat.BubbleStateHolder
import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import com.facebook.login.LoginManager
import kotlinx.coroutines.CoroutineDispatcher

class LogoutUseCase(
    private val repository: BubbleStateHolder,
    dispatcher: CoroutineDispatcher
) : UseCase<Unit, Unit>(dispatcher) {
    override suspend fun execute(parameters: Unit) {
        LoginManager.getInstance().logOut()
        // Runs only after the SDK logout returns, so a throw there leaves the session uncleared.
        repository.clearSession()
        return
    }
}
