package youtubedata

import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import com.dralatia.videoeditor.screenrecorder.models.EncodeParam
import com.google.api.services.youtube.model.CdnSettings
import com.google.api.services.youtube.model.LiveStream
import com.google.api.services.youtube.model.LiveStreamSnippet
import kotlinx.coroutines.CoroutineDispatcher
import settings.PreferenceStore

/**
 * Creates an RTMP live stream (the ingestion point) on the signed-in channel. The stream takes its
 * title from the parameter pair's first value and its resolution and frame rate from the second;
 * without settings YouTube is told they are variable.
 */
class YtLiveStreamUseCase(
    private val preferenceStorage: PreferenceStore,
    dispatcher: CoroutineDispatcher
) : UseCase<Pair<String, EncodeParam?>, LiveStream>(dispatcher) {
    override suspend fun execute(parameters: Pair<String, EncodeParam?>): LiveStream {
        val youTube = YouTubeClients.forToken(preferenceStorage.getYtAccessToken())
        val settings = parameters.second
        val cdn = CdnSettings()
            .setIngestionType("rtmp")
            .setResolution(settings?.let { resolutionName(minOf(it.resolution.width, it.resolution.height)) } ?: VARIABLE)
            .setFrameRate(settings?.let { frameRateName(it.frameRate.value) } ?: VARIABLE)
        val stream = LiveStream()
            .setSnippet(LiveStreamSnippet().setTitle(parameters.first))
            .setCdn(cdn)
        return youTube.liveStreams().insert(listOf("snippet", "cdn"), stream).execute()
    }

    // YouTube accepts only these names; a size between them is sent as variable.
    private fun resolutionName(lines: Int): String =
        if (lines in RESOLUTIONS) "${lines}p" else VARIABLE

    private fun frameRateName(fps: Int): String =
        if (fps == 30 || fps == 60) "${fps}fps" else VARIABLE

    private companion object {
        const val VARIABLE = "variable"
        val RESOLUTIONS = setOf(240, 360, 480, 720, 1080, 1440, 2160)
    }
}
