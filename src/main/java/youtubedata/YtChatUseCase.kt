package youtubedata

import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import settings.PreferenceStore

/**
 * Returns the id of the live chat of the broadcast with the given id, or null when the broadcast
 * is not found or has no chat.
 */
class YtChatUseCase(
    private val preferenceStorage: PreferenceStore,
    dispatcher: CoroutineDispatcher
) : UseCase<String, String?>(dispatcher) {
    override suspend fun execute(parameters: String): String? {
        val youTube = YouTubeClients.forToken(preferenceStorage.getYtAccessToken())
        return youTube.liveBroadcasts().list(listOf("snippet")).setId(listOf(parameters))
            .execute().items?.firstOrNull()?.snippet?.liveChatId
    }
}
