package youtubedata

import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import com.dralatia.videoeditor.screenrecorder.models.EncodeParam
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import settings.PreferenceStore

/**
 * Returns the saved YouTube stream settings, or null when none are saved; save keeps new ones.
 */
class YtStreamSettingsUseCase(
    private val preferenceStorage: PreferenceStore,
    private val moshi: Moshi,
    dispatcher: CoroutineDispatcher
) : UseCase<Unit, EncodeParam?>(dispatcher) {
    override suspend fun execute(parameters: Unit): EncodeParam? {
        val json = preferenceStorage.getYtStreamSettings()
        if (json.isEmpty()) return null
        return moshi.adapter(EncodeParam::class.java).fromJson(json)
    }

    /** Saves the stream settings that execute returns from then on. */
    fun save(encodeParam: EncodeParam) {
        preferenceStorage.setYtStreamSettings(moshi.adapter(EncodeParam::class.java).toJson(encodeParam))
    }
}
