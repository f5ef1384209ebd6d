package youtubedata

import app.model.LiveUser
import chat.YouTubeChatClient
import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Returns the name and picture of the account that owns the channel, for the given access token;
 * null when they cannot be fetched.
 */
class YtChannelUseCase(
    private val chatClient: YouTubeChatClient,
    dispatcher: CoroutineDispatcher
) : UseCase<String, LiveUser?>(dispatcher) {
    override suspend fun execute(parameters: String): LiveUser? {
        return chatClient.fetchUserInfo(parameters)
    }
}
