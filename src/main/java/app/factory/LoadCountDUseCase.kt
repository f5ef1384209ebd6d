/*
 * Use case returning the integer read by getInt4 on the preference store; the dispatcher is
 * forwarded to the UseCase base.
 */
package app.factory

import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import settings.PreferenceStore

class LoadCountDUseCase(private val preferenceStorage: PreferenceStore, dispatcher: CoroutineDispatcher) :
    UseCase<Unit, Int>(dispatcher) {
    override suspend fun execute(input: Unit): Int {
        return preferenceStorage.getInt4()
    }
}
