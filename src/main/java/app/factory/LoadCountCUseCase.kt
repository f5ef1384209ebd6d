/*
 * Use case that returns the integer from the preference store's getInt2, handing its dispatcher to
 * the UseCase base class.
 */
package app.factory

import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import settings.PreferenceStore

class LoadCountCUseCase(private val preferenceStorage: PreferenceStore, dispatcher: CoroutineDispatcher) :
    UseCase<Unit, Int>(dispatcher) {
    override suspend fun execute(input: Unit): Int {
        return preferenceStorage.getInt2()
    }
}
