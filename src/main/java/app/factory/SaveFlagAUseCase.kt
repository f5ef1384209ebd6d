/*
 * Use case that writes the given boolean through the preference store's setBoolean3, returning
 * nothing; its dispatcher goes to UseCase.
 */
package app.factory

import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import settings.PreferenceStore

class SaveFlagAUseCase(
    private val preferenceStorage: PreferenceStore,
    dispatcher: CoroutineDispatcher
) :
    UseCase<Boolean, Unit>(dispatcher) {
    override suspend fun execute(value: Boolean) {
        preferenceStorage.setBoolean3(value)
    }
}
