/*
 * Use case that returns the boolean from the preference store's getBoolean8, passing its
 * dispatcher through to the UseCase base class.
 */
package app.factory

import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import settings.PreferenceStore

class LoadFlagDUseCase(private val preferenceStorage: PreferenceStore, dispatcher: CoroutineDispatcher) :
    UseCase<Unit, Boolean>(dispatcher) {
    override suspend fun execute(input: Unit): Boolean {
        return preferenceStorage.getBoolean8()
    }
}
