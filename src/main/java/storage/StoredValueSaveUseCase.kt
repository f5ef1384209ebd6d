package storage

import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import com.dralatia.videoeditor.screenrecorder.models.EncodeParam
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Turns the given stream settings into JSON text with Moshi and hands it to the subclass to store;
 * StoredValueLoadUseCase reads it back.
 */
abstract class StoredValueSaveUseCase(
    private val moshi: Moshi,
    dispatcher: CoroutineDispatcher
) : UseCase<EncodeParam, Unit>(dispatcher) {

    abstract fun saveValue(str: String)

    override suspend fun execute(parameters: EncodeParam) {
        saveValue(moshi.adapter(EncodeParam::class.java).toJson(parameters))
    }
}
