package youtubedata

import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import settings.PreferenceStore

/**
 * Returns the access token that YouTube sign-in saved, or an empty string when no one is signed in.
 */
class YtLoginUseCase(
    private val preferenceStorage: PreferenceStore,
    dispatcher: CoroutineDispatcher
) : UseCase<Unit, String>(dispatcher) {
    override suspend fun execute(parameters: Unit): String {
        return preferenceStorage.getYtAccessToken()
    }
}
