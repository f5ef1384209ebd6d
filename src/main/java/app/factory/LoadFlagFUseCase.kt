/*
 * Use case returning the boolean from getBoolean4 on the preference store; the supplied dispatcher
 * goes to the UseCase base class.
 */
package app.factory

import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import settings.PreferenceStore

class LoadFlagFUseCase(private val preferenceStorage: PreferenceStore, dispatcher: CoroutineDispatcher) :
    UseCase<Unit, Boolean>(dispatcher) {
    override suspend fun execute(input: Unit): Boolean {
        return preferenceStorage.getBoolean4()
    }
}
