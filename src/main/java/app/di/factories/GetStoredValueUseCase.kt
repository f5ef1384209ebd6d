/*
 * Wraps PreferenceStore.getStoredValue as a UseCase with no input that returns the stored string
 * as the store gives it.
 */
package app.di.factories

import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import settings.PreferenceStore

class GetStoredValueUseCase(
    private val preferenceStorage: PreferenceStore,
    dispatcher: CoroutineDispatcher
) : UseCase<Unit, String>(dispatcher) {
    override suspend fun execute(parameters: Unit): String {
        return preferenceStorage.getStoredValue()
    }

}
