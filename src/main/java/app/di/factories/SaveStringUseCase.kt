/*
 * Stores the given string through PreferenceStore.saveString, as a UseCase that takes the string
 * and returns nothing.
 */
package app.di.factories

import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import settings.PreferenceStore

class SaveStringUseCase(
    private val preferenceStorage: PreferenceStore,
    dispatcher: CoroutineDispatcher
): UseCase<String, Unit>(dispatcher) {
    override suspend fun execute(parameters: String) {
        preferenceStorage.saveString(parameters)
    }

}
