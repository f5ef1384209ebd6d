/*
 * Use case that returns the boolean read by the preference store's getBoolean5, forwarding the
 * given dispatcher to the UseCase base.
 */
package app.factory

import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import settings.PreferenceStore

class LoadFlagEUseCase(private val preferenceStorage: PreferenceStore, dispatcher: CoroutineDispatcher) :
    UseCase<Unit, Boolean>(dispatcher) {
    override suspend fun execute(input: Unit): Boolean {
        return preferenceStorage.getBoolean5()
    }
}
