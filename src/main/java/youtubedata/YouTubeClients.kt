package youtubedata

import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.youtube.YouTube
import settings.LiveServers

/**
 * Builds YouTube Data API clients that send the signed-in user's OAuth access token, at the root
 * URL of the Google root setting.
 */
object YouTubeClients {
    private const val APPLICATION_NAME = "ScreenRecorder"

    @JvmStatic
    fun forToken(accessToken: String): YouTube =
        YouTube.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance()) { request ->
            request.headers.authorization = "Bearer $accessToken"
        }.setRootUrl(LiveServers.googleRootUrl()).setApplicationName(APPLICATION_NAME).build()
}
