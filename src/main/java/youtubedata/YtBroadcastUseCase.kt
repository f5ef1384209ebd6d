/*
 * Runs two YouTube Data API calls in a fixed order on the dispatcher handed to the base use case:
 * insert a new broadcast, then bind it to an existing stream. The insert has to come first,
 * because bind needs the broadcast id that only the insert response carries.
 */
package youtubedata

import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import com.google.api.client.util.DateTime
import com.google.api.services.youtube.model.LiveBroadcast
import com.google.api.services.youtube.model.LiveBroadcastContentDetails
import com.google.api.services.youtube.model.LiveBroadcastSnippet
import com.google.api.services.youtube.model.LiveBroadcastStatus
import kotlinx.coroutines.CoroutineDispatcher
import settings.PreferenceStore

/**
 * Creates a public broadcast titled with the pair's first value, starting now, and binds it to the
 * live stream whose id is the second value. YouTube starts and ends the broadcast with the stream.
 */
class YtBroadcastUseCase(
    private val preferenceStorage: PreferenceStore,
    dispatcher: CoroutineDispatcher
) : UseCase<Pair<String, String>, LiveBroadcast>(dispatcher) {
    override suspend fun execute(parameters: Pair<String, String>): LiveBroadcast {
        // A new client is built on every execute from the token stored at that moment, so the
        // token is read when the call runs, not when the use case is constructed.
        val youTube = YouTubeClients.forToken(preferenceStorage.getYtAccessToken())
        val broadcast = LiveBroadcast()
            .setSnippet(
                LiveBroadcastSnippet()
                    .setTitle(parameters.first)
                    .setScheduledStartTime(DateTime(System.currentTimeMillis()))
            )
            .setStatus(
                LiveBroadcastStatus()
                    .setPrivacyStatus("public")
                    .setSelfDeclaredMadeForKids(false)
            )
            .setContentDetails(
                LiveBroadcastContentDetails()
                    .setEnableAutoStart(true)
                    .setEnableAutoStop(true)
            )
        // The part list names each part filled in on the broadcast above; YouTube writes only the
        // parts listed, so a part set on the object but missing from the list would be ignored.
        val inserted = youTube.liveBroadcasts()
            .insert(listOf("snippet", "status", "contentDetails"), broadcast)
            .execute()
        // The value returned is the bind response rather than the insert response, so the caller
        // gets the broadcast as it stands once it is tied to the stream.
        return youTube.liveBroadcasts()
            .bind(inserted.id, listOf("id", "snippet", "contentDetails", "status"))
            .setStreamId(parameters.second)
            .execute()
    }
}
