/*
 * Use case that stores the given boolean via the preference store's setBoolean4 and returns
 * nothing; the dispatcher is passed to UseCase.
 */
package app.factory

import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import settings.PreferenceStore

class SaveFlagBUseCase(private val preferenceStorage: PreferenceStore, dispatcher: CoroutineDispatcher) :
    UseCase<Boolean, Unit>(dispatcher) {
    override suspend fun execute(value: Boolean) {
        preferenceStorage.setBoolean4(value)
    }
}
