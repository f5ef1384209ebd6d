package youtubedata

import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import com.google.api.services.youtube.model.Video
import kotlinx.coroutines.CoroutineDispatcher
import settings.PreferenceStore

/**
 * Files the broadcast video with the given id under the Gaming category, where screen recordings
 * belong. A video that cannot be found is left as it is.
 */
class YtCategoryUseCase(
    private val preferenceStorage: PreferenceStore,
    dispatcher: CoroutineDispatcher
) : UseCase<String, Unit>(dispatcher) {
    override suspend fun execute(parameters: String) {
        val youTube = YouTubeClients.forToken(preferenceStorage.getYtAccessToken())
        val video = youTube.videos().list(listOf("snippet")).setId(listOf(parameters))
            .execute().items?.firstOrNull() ?: return
        val snippet = video.snippet.setCategoryId(GAMING_CATEGORY_ID)
        youTube.videos().update(listOf("snippet"), Video().setId(parameters).setSnippet(snippet))
            .execute()
    }

    private companion object {
        const val GAMING_CATEGORY_ID = "20"
    }
}
