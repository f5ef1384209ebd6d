/*
 * Use case that returns the integer read by the preference store's getInt3, passing the given
 * dispatcher to the UseCase base.
 */
package app.factory

import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import settings.PreferenceStore

class LoadCountBUseCase(private val preferenceStorage: PreferenceStore, dispatcher: CoroutineDispatcher) :
    UseCase<Unit, Int>(dispatcher) {
    override suspend fun execute(input: Unit): Int {
        return preferenceStorage.getInt3()
    }
}
