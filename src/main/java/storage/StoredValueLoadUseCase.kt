package storage

import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import com.dralatia.videoeditor.screenrecorder.models.EncodeParam
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Reads the stream settings that a subclass loads as JSON text and parses them with Moshi. Nothing
 * stored yet (an empty string) gives null.
 */
abstract class StoredValueLoadUseCase(
    private val moshi: Moshi,
    dispatcher: CoroutineDispatcher
) : UseCase<Unit, EncodeParam?>(dispatcher) {

    abstract fun loadValue(): String

    override suspend fun execute(parameters: Unit): EncodeParam? {
        val json = loadValue()
        if (json.isEmpty()) return null
        return moshi.adapter(EncodeParam::class.java).fromJson(json)
    }
}
