package youtubedata

import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import settings.PreferenceStore

/**
 * Saves the access token of the user who has just signed in to YouTube.
 */
class YtUserUseCase(
    private val preferenceStorage: PreferenceStore,
    dispatcher: CoroutineDispatcher
) : UseCase<String, Unit>(dispatcher) {
    override suspend fun execute(parameters: String) {
        preferenceStorage.setYtAccessToken(parameters)
    }
}
