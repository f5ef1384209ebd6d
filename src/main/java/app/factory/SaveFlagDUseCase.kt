/*
 * Use case that stores the given boolean via the preference store's setBoolean2 and returns
 * nothing, forwarding its dispatcher to UseCase.
 */
package app.factory

import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import settings.PreferenceStore

class SaveFlagDUseCase(
    private val preferenceStorage: PreferenceStore,
    dispatcher: CoroutineDispatcher
) :
    UseCase<Boolean, Unit>(dispatcher) {
    override suspend fun execute(value: Boolean) {
        preferenceStorage.setBoolean2(value)
    }
}
