/*
 * Use case that writes the given boolean through setBoolean5 on the preference store, returning
 * nothing; the dispatcher goes to UseCase.
 */
package app.factory

import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import settings.PreferenceStore

class SaveFlagCUseCase(private val preferenceStorage: PreferenceStore, dispatcher: CoroutineDispatcher) :
    UseCase<Boolean, Unit>(dispatcher) {
    override suspend fun execute(value: Boolean) {
        preferenceStorage.setBoolean5(value)
    }
}
