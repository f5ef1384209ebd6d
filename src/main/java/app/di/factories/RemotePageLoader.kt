/*
 * Serializes the chosen FBLiveDestination with the given Moshi and saves the JSON string through
 * the preference store. The dispatcher is passed on to UseCase.
 */
package app.di.factories

import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import com.dralatia.videoeditor.screenrecorder.models.FBLiveDestination
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import settings.PreferenceStore

/**
 * Stores the chosen live destination as JSON, the value GetSelectedDestinationUseCase reads back.
 */
class RemotePageLoader(
    private val preferenceStorage: PreferenceStore,
    private val moshi: Moshi,
    dispatcher: CoroutineDispatcher
) : UseCase<FBLiveDestination, Unit>(dispatcher) {
    override suspend fun execute(parameters: FBLiveDestination) {
        // With the Moshi that AppModule builds, this lookup gives FBLiveDestinationJsonAdapter
        // made null-safe.
        val json = moshi.adapter(FBLiveDestination::class.java).toJson(parameters)
        preferenceStorage.saveSelectedDestinationJson(json)
    }
}
