package youtubedata

import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import settings.PreferenceStore

/**
 * Signs out of YouTube: forgets the access token, the chosen account and the stream settings saved
 * for the account.
 */
class YtLogoutUseCase(
    private val preferenceStorage: PreferenceStore,
    private val moshi: Moshi,
    dispatcher: CoroutineDispatcher
) : UseCase<Unit, Unit>(dispatcher) {
    override suspend fun execute(parameters: Unit) {
        preferenceStorage.setYtAccessToken("")
        preferenceStorage.forgetYtAccountName()
        preferenceStorage.setYtStreamSettings("")
    }
}
