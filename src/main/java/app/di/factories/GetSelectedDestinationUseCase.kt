/*
 * Reads the selected destination stored as JSON in PreferenceStore and decodes it with Moshi into
 * an FBLiveDestination, or yields null when nothing is stored.
 */
package app.di.factories

import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import com.dralatia.videoeditor.screenrecorder.models.FBLiveDestination
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import settings.PreferenceStore

class GetSelectedDestinationUseCase(
    private val preferenceStorage: PreferenceStore,
    private val moshi: Moshi,
    dispatcher: CoroutineDispatcher
    ): UseCase<Unit, FBLiveDestination?>(dispatcher) {
    override suspend fun execute(parameters: Unit): FBLiveDestination? {
        val destinationJson = preferenceStorage.getSelectedDestinationJson()
        // An empty string means no destination is saved, so decoding is skipped; malformed JSON
        // makes fromJson throw rather than return null.
        if(destinationJson.isNotEmpty()) {
            val adapter = moshi.adapter(FBLiveDestination::class.java)
            return adapter.fromJson(destinationJson)
        }else  return null
    }
}
