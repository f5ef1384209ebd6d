/*
 * Use case that writes the given integer through the preference store's setInt2 and returns
 * nothing; the dispatcher goes to UseCase.
 */
package app.factory

import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import settings.PreferenceStore

class SaveCountAUseCase(
    private val preferenceStorage: PreferenceStore,
    dispatcher: CoroutineDispatcher
) :
    UseCase<Int, Unit>(dispatcher) {
    override suspend fun execute(value: Int) {
        preferenceStorage.setInt2(value)
    }
}
