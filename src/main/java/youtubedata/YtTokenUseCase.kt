package youtubedata

import chat.YouTubeChatClient
import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Hands an access token to the chat client, which then reads the live chat with it.
 */
class YtTokenUseCase(
    private val chatClient: YouTubeChatClient,
    dispatcher: CoroutineDispatcher
) : UseCase<String, Unit>(dispatcher) {
    override suspend fun execute(parameters: String) {
        chatClient.setYouTube(YouTubeClients.forToken(parameters))
    }
}
